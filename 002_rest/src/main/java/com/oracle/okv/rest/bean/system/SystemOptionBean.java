package com.oracle.okv.rest.bean.system;

import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Data holder for the options of system commands.
 * This class handles only data holding, it has no other functionality.
 *
 */
public class SystemOptionBean implements AdminClient {

	/**
	 * Holds the bean made by the most recent getInstance call. It is written but never read inside
	 * this class.
	 */
	private static SystemOptionBean instance = null;
	private boolean cluster = false;
	private String nodeName;
	private String targetNodeName;
	private String originNodeName;
	private String clusterName;
	private String clusterSubgroup;
	/**
	 * The char[] setters and getters keep and return the caller's array itself. Wiping that array
	 * elsewhere also wipes the value held here.
	 */
	private char[]recoveryPassphrase;  
	private String candidateNodeIpAddress;
	private String controllerNodeIpAddress;
	private String mode;
	private String nodeId;
	private char[] hsmCredential;
	private String force;
	private String pairingRequestId;
	private String pairingSteps;
	
	private String candidateNodeCertificate;
	private String controllerNodeCertificate;
	private String candidateNodeUser;
	private char[] candidateNodePassword;
	private String candidateNodePrivateIpAddress;
	private String controllerNodePrivateIpAddress;
	
	/**
	 * Creates a new bean object and keeps it as the current instance.
	 * @return {@link SystemOptionBean} 
	 */
	public static SystemOptionBean getInstance(){
		// Each call replaces the stored instance with a new, empty bean, so this is not a shared
		// singleton. Callers that kept an earlier bean keep their own copy and do not see the new
		// one.
		instance = new SystemOptionBean();
		return instance;
	}
	
	/**
	 * 
	 * @return single node name
	 */
	public String getNode() {
		
		// Reads the same field as getNodeName.
		return nodeName;
	}

	/**
	 * To set node name
	 * @param node
	 */
	public void setNode(String node) {
		
		// Writes the same field as setNodeName, so the later of the two calls wins.
		this.nodeName = SecuredBean.clean(node);
	}

	/**
	 * isCluster and getCluster read the same flag. Keep both if either is used by name.
	 */
	public boolean isCluster() {
		return cluster;
	}

	public void setCluster(boolean cluster) {
		this.cluster = cluster;
	}

	public boolean getCluster() {
		return cluster;
	}
	
	/**
	 * @return the targetNodeName
	 */
	public String getTargetNodeName() {
		return targetNodeName;
	}

	/**
	 * @param targetNodeName the targetNodeName to set
	 */
	public void setTargetNodeName(String targetNodeName) {
		this.targetNodeName = SecuredBean.clean(targetNodeName);
	}

	/**
	 * @return the nodeName
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * @param nodeName the nodeName to set
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = SecuredBean.clean(nodeName);
	}

	/**
	 * @return the originNodeName
	 */
	public String getOriginNodeName() {
		return originNodeName;
	}

	/**
	 * @param originNodeName the originNodeName to set
	 */
	public void setOriginNodeName(String originNodeName) {
		this.originNodeName = SecuredBean.clean(originNodeName);
	}

	/**
	 * @return the clusterName
	 */
	public String getClusterName() {
		return clusterName;
	}

	/**
	 * @param clusterName the clusterName to set
	 */
	public void setClusterName(String clusterName) {
		// Unlike the node names and addresses, this value is stored as given, without
		// SecuredBean.clean.
		this.clusterName = clusterName;
	}

	/**
	 * @return the clusterSubgroup
	 */
	public String getClusterSubgroup() {
		return clusterSubgroup;
	}

	/**
	 * @param clusterSubgroup the clusterSubgroup to set
	 */
	public void setClusterSubgroup(String clusterSubgroup) {
		// Stored as given, without SecuredBean.clean.
		this.clusterSubgroup = clusterSubgroup;
	}

	/**
	 * @return the recoveryPassphrase
	 */
	public char[] getRecoveryPassphrase() {
		return recoveryPassphrase;
	}

	/**
	 * @param recoveryPassphrase the recoveryPassphrase to set
	 */
	public void setRecoveryPassphrase(char[] recoveryPassphrase) {
		// Null is accepted and clears the passphrase. The password setter below behaves
		// differently.
		this.recoveryPassphrase = recoveryPassphrase;
	}

	/**
	 * @return the candidateNodeIpAddress
	 */
	public String getCandidateNodeIpAddress() {
		return candidateNodeIpAddress;
	}

	/**
	 * @param candidateNodeIpAddress the candidateNodeIpAddress to set
	 */
	public void setCandidateNodeIpAddress(String candidateNodeIpAddress) {
		this.candidateNodeIpAddress = SecuredBean.clean(candidateNodeIpAddress);
	}

	/**
	 * @return the controllerNodeIpAddress
	 */
	public String getControllerNodeIpAddress() {
		return controllerNodeIpAddress;
	}

	/**
	 * @param controllerNodeIpAddress the controllerNodeIpAddress to set
	 */
	public void setControllerNodeIpAddress(String controllerNodeIpAddress) {
		this.controllerNodeIpAddress = SecuredBean.clean(controllerNodeIpAddress);
	}

	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		this.mode = SecuredBean.clean(mode);
	}

	/**
	 * @return the nodeId
	 */
	public String getNodeId() {
		return nodeId;
	}

	/**
	 * @param nodeId the nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = SecuredBean.clean(nodeId);
	}

	/**
	 * @return the hsmCredential
	 */
	public char[] getHsmCredential() {
		return hsmCredential;
	}

	/**
	 * @param hsmCredential the hsmCredential to set
	 */
	public void setHsmCredential(char[] hsmCredential) {
		// Null is accepted and clears the credential.
		this.hsmCredential = hsmCredential;
	}

	/**
	 * @return the force
	 */
	public String getForce() {
		return force;
	}

	/**
	 * @param force the force to set
	 */
	public void setForce(String force) {
		this.force = SecuredBean.clean(force);
	}

	/**
	 * @return the pairingRequestId
	 */
	public String getPairingRequestId() {
		return pairingRequestId;
	}

	/**
	 * @param requestId the pairingRequestId to set
	 */
	public void setPairingRequestId(String requestId) {
		this.pairingRequestId = SecuredBean.clean(requestId);
	}

	/**
	 * @return the pairingSteps
	 */
	public String getPairingSteps() {
		return pairingSteps;
	}

	/**
	 * @param pairingSteps the pairingSteps to set
	 */
	public void setPairingSteps(String pairingSteps) {
		this.pairingSteps = SecuredBean.clean(pairingSteps);
	}

	/**
	 * @return the candidateNodeCertificate
	 */
	public String getCandidateNodeCertificate() {
		return candidateNodeCertificate;
	}

	/**
	 * @param candidateNodeCertificate the candidateNodeCertificate to set
	 */
	public void setCandidateNodeCertificate(String candidateNodeCertificate) {
		// Stored as given, without SecuredBean.clean.
		this.candidateNodeCertificate = candidateNodeCertificate;
	}

	/**
	 * @return the controllerNodeCertificate
	 */
	public String getControllerNodeCertificate() {
		return controllerNodeCertificate;
	}

	/**
	 * @param controllerNodeCertificate the controllerNodeCertificate to set
	 */
	public void setControllerNodeCertificate(String controllerNodeCertificate) {
		// Stored as given, without SecuredBean.clean.
		this.controllerNodeCertificate = controllerNodeCertificate;
	}

	public String getCandidateNodeUser() {
		return candidateNodeUser;
	}

	public void setCandidateNodeUser(String candidateNodeUser) {
		this.candidateNodeUser = SecuredBean.clean(candidateNodeUser);
	}

	public char[] getCandidateNodePassword() {
		return candidateNodePassword;
	}

	public void setCandidateNodePassword(char[] candidateNodePassword) {
		// A null argument is ignored, so the previously set password stays in place. It cannot be
		// cleared through this setter.
		if(candidateNodePassword != null)
			this.candidateNodePassword = candidateNodePassword;
	}

	/**
	 * @return the candidateNodePrivateIpAddress
	 */
	public String getCandidateNodePrivateIpAddress() {
		return candidateNodePrivateIpAddress;
	}

	/**
	 * @param candidateNodePrivateIpAddress the candidateNodePrivateIpAddress to set
	 */
	public void setCandidateNodePrivateIpAddress(String candidateNodePrivateIpAddress) {
		this.candidateNodePrivateIpAddress = SecuredBean.clean(candidateNodePrivateIpAddress);
	}

	/**
	 * @return the controllerNodePrivateIpAddress
	 */
	public String getControllerNodePrivateIpAddress() {
		return controllerNodePrivateIpAddress;
	}

	/**
	 * @param controllerNodePrivateIpAddress the controllerNodePrivateIpAddress to set
	 */
	public void setControllerNodePrivateIpAddress(String controllerNodePrivateIpAddress) {
		this.controllerNodePrivateIpAddress = SecuredBean.clean(controllerNodePrivateIpAddress);
	}

	@Override
	public String toString() {
		// The char[] credentials, the certificates, nodeName and candidateNodeUser are not part of
		// this text. The whole string then passes through SecuredBean.cleanText.
		return SecuredBean.cleanText("SystemOptionBean [cluster=" + cluster
				+ ", targetNodeName=" + targetNodeName + ", originNodeName="
				+ originNodeName + ", clusterName=" + clusterName
				+ ", clusterSubgroup=" + clusterSubgroup 
				+ ", controllerNodeIpAddress=" + controllerNodeIpAddress
				+ ", candidateNodeIpAddress=" + candidateNodeIpAddress
				+ ", controllerNodePrivateIpAddress=" + controllerNodePrivateIpAddress
				+ ", candidateNodePrivateIpAddress=" + candidateNodePrivateIpAddress
				+ ", mode=" + mode
				+ ", nodeId=" + nodeId + ", force=" + force
				+ ", pairingRequestId=" + pairingRequestId
				+ ", pairingSteps=" + pairingSteps + "]");
	}
}
