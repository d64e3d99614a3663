package com.welnolio.core.agent;

/**
 * There would be one processEntityProvider per Agent.
 * Each process entity would contain some data relted to that process.
 */
public abstract class BaseProcessEntityProvider implements IProcessEntityProvider{

}
