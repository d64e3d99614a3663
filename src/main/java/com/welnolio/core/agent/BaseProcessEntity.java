package com.welnolio.core.agent;

/**
 * One ProcessEntity is one logical entity which would hold the related data.
 *
 * E.g. In Radius Server One plugin database is set then it would have
 * one entity. It would contain connection estabishment related detail like :
 * Connection Type, ConnectionURL, UserName, Password, Connection Timeout etc.
 *
 * In my VAS Service , In this case
 * it would return number of entity depend upon the number of Database, number of
 * protacol, so we would have one database, with now Distributed Data base other id, other Server, other
 * url diffrend user and password and timeout values as individual entity.
 *
 * Again in Executor we would get processEntityBatch would get list of entity one would select random entity
 * and based upon the value of that particular entity it would opreate.
 */



public abstract class BaseProcessEntity implements IProcessEntity {

}
