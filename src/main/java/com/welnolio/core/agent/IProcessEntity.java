package com.welnolio.core.agent;

/** 
 * One ProcessEntity is one logical entity which would hold the related data.
 *
 */
public interface IProcessEntity {

}
