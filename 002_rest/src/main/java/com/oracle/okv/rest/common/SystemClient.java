package com.oracle.okv.rest.common;

/**
 * This interface holds options used for system command.
 */

public interface SystemClient {
   
    /* server commands*/
    /**
     * Get server information.
     */
    public static final String GET_SERVER_INFO = "get-server-info";
    /**
     * Get server status.
     */
    public static final String GET_SERVER_STATUS = "get-server-status";
    /**
     * Get primary-standby information.
     */
    public static final String GET_PRIMARY_STANDBY_INFO =
                                        "get-primarystandby-info";
    /**
     * Get primary-standby status.
     */
    public static final String GET_PRIMARY_STANDBY_STATUS =
                                        "get-primarystandby-status";
    /**
     * Get cluster information.
     */
    public static final String GET_CLUSTER_INFO = "get-cluster-info";
    
    /**
     * Get cluster status.
     */
    public static final String GET_CLUSTER_STATUS = "get-cluster-status";
    
    /*
     * --node option
     */
    public static final String NODE_OPTION = "node" ;
    
    /**
     * Target node name option.
     */
    public static final String TARGET_NODE_NAME_OPTION = "target-node-name";
    
    /**
     * Target node name.
     */
    public static final String TARGET_NODE_JSON_OPTION = "targetNodeName";
    
    /*
     * Monitor cluster service.
     */
    public static final String MONITOR_CLUSTER_SERVICE = 
            "monitor-cluster-service";
    /**
     * Start cluster service.
     */
    public static final String START_CLUSTER_SERVICE =
            "start-cluster-service";
    /**
     * Stop cluster service.
     */
    public static final String STOP_CLUSTER_SERVICE =
            "stop-cluster-service";

    /**
     * Monitor Cluster link
     */
    public static final String MONITOR_CLUSTER_LINK = "monitor-cluster-link";
    
    /**
     * Enable cluster link
     */
    public static final String ENABLE_CLUSTER_LINK = "enable-cluster-link";
    
    /**
     * Disable cluster link
     */
    public static final String DISABLE_CLUSTER_LINK = "disable-cluster-link";

    /**
     * Get node ip.
     */
    public static final String GET_NODE_IP = "get-node-ip";
    
   
    /*
     * --cluster-name option
     */
    public static final String CLUSTER_NAME_OPTION = "cluster-name" ;
    /*
     * --cluster-subgroup option
     */
    public static final String CLUSTER_SUBGROUP_OPTION = "cluster-subgroup" ;
    
    /*
     * --node-id option
     */
    public static final String NODE_ID_OPTION = "node-id" ;
    
    /*
     * --recovery-passphrase option
     */
    public static final String RECOVERY_PASSPHRASE_OPTION =
                "recovery-passphrase" ;
    
    /*
     * --candidate-node-ip-address option (controller)
     */
    public static final String CANDIDATE_NODE_IP_ADDRESS_OPTION = 
                "candidate-node-ip-address" ;
    
    /*
     * --mode option
     */
    public static final String MODE_OPTION = "mode" ;

    /**
     * Both values are upper case and contain a hyphen. Any comparison must keep the hyphen, since
     * "READ_ONLY" with an underscore is a different string.
     */
    public static final String READ_ONLY = "READ-ONLY";
    public static final String READ_WRITE = "READ-WRITE";

    /*
     * --hsm-credential
     */
    public static final String HSM_CREDENTIL_OPTION = "hsm-credential" ;

    /*
     * --origin-node-name
     */
    public static final String ORIGIN_NODE_OPTION = "origin-node-name" ;
    
    /*
     * --force
     */
    public static final String FORCE_OPTION = "force" ;
    
    /*
     * --pairing-request-id
     */
    public static final String PAIRING_REQUEST_ID_OPTION = "pairing-request-id";
       
    /*
     * --pairing-steps
     */
    public static final String PAIRING_STEPS_OPTION = "pairing-steps";
    
    /*
     * NODE_NAME json option
     */
    public static final String NODE_NAME_JSON_OPTION = "nodeName" ;
    /*
     * ORIGIN_NODE_NAME json option
     */
    public static final String ORIGIN_NODE_NAME_JON_OPTION = "originNodeName" ;
    /*
     * CLUSTER_NAME json option
     */
    public static final String CLUSTER_NAME_JSON_OPTION = "clusterName" ;
    /*
     * CLUSTER_SUBGROUP json option
     */
    public static final String CLUSTER_SUBGROUP_JSON_OPTION = "clusterSubgroup" ;
    
    /*
     * RECOVERY_PASSPHRASE json option
     */
    public static final String RECOVERY_PASSPHRASE_JSON_OPTION =
            "recoveryPassphrase";
    
    /*
     * CANDIDATE_NODE_IP_ADDRESS json option
     */
    public static final String CANDIDATE_NODE_IP_ADDRESS_JSON_OPTION =
            "candidateNodeIpAddress" ;

    /*
     * HSM_CREDENTIAL json option
     */
    public static final String HSM_CREDENTIL_JSON_OPTION = "hsmCredential";

    /*
     * ORIGIN_NODE json option
     */
    public static final String ORIGIN_NODE_JSON_OPTION = "originNodeName";

    /*
     * PAIRING_REQUEST_ID json option
     */
    public static final String PAIRING_REQUEST_ID_JSON_OPTION = "pairingRequestId";
    
    /*
     * PAIRING_STEPS json option
     */
    public static final String PAIRING_STEPS_JSON_OPTION = "pairingSteps";
    
    /*
     * NODE_ID json option
     */
    public static final String NODE_ID_JSON_OPTION = "nodeId" ;
    
    /*
     * MAKE FIRST NODE
     */
    public static final String MAKE_FIRST_NODE = "make-first-node";
    
    /*
     * --region-name option
     */
    public static final String REGION_NAME_OPTION = "region-name" ;
    
    /*
     * MAKE CANDIDATE NODE
     */
    public static final String MAKE_CANDIDATE_NODE = "make-candidate-node";
    
    /**
     * --certificate option
     */
    public static final String CERTIFICATE_OPTION = "certificate" ;
    
    /**
     * --ip-address option
     */
    public static final String IP_ADDRESS_OPTION = "ip-address" ;
    
    /**
     * --archive-peer option
     */
    public static final String ARCHIVE_PEER_OPTION = "archive-peer" ;
    
    /**
     * --hsm-credential option
     */
    public static final String HSM_CREDENTIAL_OPTION = "hsm-credential";
    
    /**
     *  ADD NODE command 
     */
    public static final String ADD_NODE = "add-node" ;
    
    /**
     *  DELETE NODE command 
     */
    public static final String DELETE_NODE = "delete-node" ;
    
    /**
     *  ENABLE node command 
     */
    public static final String ENABLE_NODE = "enable-node" ;
    
    /**
     *  DISABLE node command 
     */
    public static final String DISABLE_NODE = "disable-node" ;
    
    /*
     *  EDIT SUBGROUP command 
     */
    public static final String EDIT_SUBGROUP = "edit-subgroup" ;
    
    /*
     *  CANCEL DISABLE NODE command 
     */
    public static final String CANCEL_DISABLE_NODE = "canel-disable-node" ;
    
    /*
     *  ABORT ADDITION NODE command 
     */
    public static final String ABORT_ADDITION_NODE = "abort-addition-node" ;
    
    /*
     *  ABORT CANDIDATE NODE command 
     */
    public static final String ABORT_CANDIDATE_NODE = "abort-candidate-node" ;
    
    /*
     *  MONITOR CANDIDATE NODE STAGES command 
     */
    public static final String MONITOR_CANDIDATE_NODE_STAGES =
            "monitor-candidate-node-stages" ;
            
    /*
     *  MONITOR CONTROLLER NODE STAGES command 
     */
    public static final String MONITOR_CONTROLLER_NODE_STAGES =
            "monitor-controller-node-stages" ;
    
    /*
     *  GET SERVER CERTIFICATE command 
     */
    public static final String GET_SERVER_CERTIFICATE =
            "get-server-certificate" ;
    
    /*
     *  MONITOR NODE STATE command 
     */
    public static final String MONITOR_NODE_STATE = "monitor-node-state" ;
    
    
    /*
     * GET JOB RUN DETAILS command
     */
    public static final String GET_JOB_RUN_DETAILS = "get-job-run-details";
            
    /*
     * --node-name
     */
    public static final String NODE_NAME_OPTION = "node-name";
    
    /*
     * --candidate-node-user
     */
    public static final String CANDIDATE_NODE_USER_OPTION =
                "candidate-node-user";
    
    /*
     * --candidate-node-password
     */
    public static final String CANDIDATE_NODE_PASSWORD_OPTION =
                "candidate-node-password";
    
    /*
     * candidateNodeUser
     */
    public static final String CANDIDATE_NODE_USER_JSON_OPTION =
            "candidateNodeUser";
    /*
     * candidateNodePassword
     */
     public static final String CANDIDATE_NODE_PASSWORD_JSON_OPTION =
            "candidateNodePassword";
            
     /*
      * subgroup
      */
     public static final String SUBGROUP = "subgroup" ;
             
    /*
     * --candidate-node-private-ip-address
     */
    public static final String CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION =
                "candidate-node-private-ip-address";
    
    /*
     * --controller-node-private-ip-address
     */
    public static final String CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION =
        "controller-node-private-ip-address";
    
    /*
     * candidateNodePrivateIpAddress
     */
    public static final String CANDIDATE_NODE_PRIVATE_IP_ADDRESS_JSON_OPTION =
            "candidateNodePrivateIpAddress";
    
    /*
     * controllerNodePrivateIpAddress
     */
    public static final String CONTROLLER_NODE_PRIVATE_IP_ADDRESS_JSON_OPTION =
            "controllerNodePrivateIpAddress";
    
    /**
     * An int limit of 200, fixed at compile time for every class that reads it.
     */
    public static final int MAX_HSM_CREDENTIAL_LENGTH = 200;
}
