/*
 * Describes a database target by its data source name and a detail map, and opens connections
 * through the connection manager registered under that same name.
 */
package com.welnolio.core.system.comm.target.db;

import com.welnolio.core.commons.util.db.DBConnectionManager;
import com.welnolio.core.commons.util.db.DataSourceException;
import com.welnolio.core.system.comm.target.BaseTargetSystem;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class DBTargetSystem extends BaseTargetSystem{
    private String targeteSystemName = null;
    private Map dsDetailMap = new HashMap();
    public DBTargetSystem(String targetSystemName, Map dsDetailMap){
        // The name-only base constructor leaves address null, port and timeout zero and both
        // status times null, while the system starts out alive.
        super(targetSystemName);
        this.dsDetailMap = dsDetailMap;
        this.targeteSystemName = targetSystemName;
    }

    public Connection getConnection() throws DataSourceException{
        return DBConnectionManager.getInstance(targeteSystemName).getConnection();
    }

    public String getDSName(){
        return this.targeteSystemName;
    }
    
    public Map getDSDetailMap(){
        return this.dsDetailMap;
    }
}
