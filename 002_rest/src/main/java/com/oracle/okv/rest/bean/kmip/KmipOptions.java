package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.util.Arrays;

/**
 * Bean class for all option end point
 */
public class KmipOptions {

	/**
	 * Request options for KMIP actions. Most string setters pass their input through
	 * SecuredBean.clean, so those fields hold the cleaned form rather than the raw request text.
	 */
	private String algorithm;
	private String length;
	private String[] mask;
	private String uuid;
	private String wallet;
	private String object;
	private String unique;
	private String code;
	private String reason;
	private String compromiseOccurrenceDate;
	private String count;
	private String time;
	/**
	 * Defaults to "10000" when neither limit nor max is supplied. It is kept as a string and is
	 * not parsed here.
	 */
	private String limit = RestClient.DEFAULT_MAX;
	private String objectGroupMember;
    private String name;
	private String type;
	private String privateKeyUUID;
	private String subType;
	private String sshUser;
	/**
	 * The nested beans start as empty instances, so their getters return non-null unless a setter
	 * is given null. customAttributes alone starts as null.
	 */
	private KmipAttributes attributes = new KmipAttributes();
	private CustomAttribute customAttribute = new CustomAttribute();
	private CustomAttribute[] customAttributes;
	private AsymmetricKey privateKey = new AsymmetricKey();
	private AsymmetricKey publicKey = new AsymmetricKey();

	public CustomAttribute[] getCustomAttributes() {
		return customAttributes;
	}

	public void setCustomAttributes(CustomAttribute[] customAttributes) {
		this.customAttributes = customAttributes;
	}

	public CustomAttribute getCustomAttribute() {
		return customAttribute;
	}

	public void setCustomAttribute(CustomAttribute customAttribute) {
		this.customAttribute = customAttribute;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = SecuredBean.clean(type);
	}

	/**
	 * Max and limit are two names for the same field, so whichever setter runs last wins.
	 */
	public String getMax() {
		return limit;
	}

	/**
	 * Stored as given, without cleaning; the same holds for setLimit.
	 */
	public void setMax(String limit) {
		this.limit = limit;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getObjectGroupMember() {
		return objectGroupMember;
	}

	public void setObjectGroupMember(String group) {
		this.objectGroupMember = SecuredBean.clean(group);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = SecuredBean.clean(name);
	}

	/**
	 * @return the count
	 */
	public String getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(String count) {
		this.count = SecuredBean.clean(count);
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		this.time = SecuredBean.clean(time);
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = SecuredBean.clean(code);
	}

	/**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * @param reason
	 *            the reason to set
	 */
	public void setReason(String reason) {
		this.reason = SecuredBean.clean(reason);
	}

	/**
	 * @return the compromiseOccurrenceDate
	 */
	public String getCompromiseOccurrenceDate() {
		return compromiseOccurrenceDate;
	}

	/**
	 * @param compromiseOccurrenceDate
	 *            the compromiseOccurrenceDate to set
	 */
	public void setCompromiseOccurrenceDate(String compromiseOccurrenceDate) {
		// Uses cleanText instead of clean, unlike the other scalar setters in this class.
		this.compromiseOccurrenceDate = SecuredBean
				.cleanText(compromiseOccurrenceDate);
	}

	/**
	 * @return the uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid
	 *            the uuid to set
	 */
	public void setUuid(String uuid) {
		this.uuid = SecuredBean.clean(uuid);
	}

	/**
	 * @return the wallet
	 */
	public String getWallet() {
		return wallet;
	}

	/**
	 * @param wallet
	 *            the wallet to set
	 */
	public void setWallet(String wallet) {
		this.wallet = SecuredBean.clean(wallet);
	}

	/**
	 * @return the object
	 */
	public String getObject() {
		return object;
	}

	/**
	 * @param object
	 *            the object to set
	 */
	public void setObject(String object) {
		// Only a value accepted by Validator.checkString is stored, after conversion by
		// Utility.getObject. Anything else leaves the previous value in place, which is null at
		// first.
		if (Validator.checkString(object))
			this.object = Utility.getObject(object);
	}

	/**
	 * @return the attributes
	 */
	public KmipAttributes getAttributes() {
		return attributes;
	}

	/**
	 * @param attributes
	 *            the attributes to set
	 */
	public void setAttributes(KmipAttributes attributes) {
		this.attributes = attributes;
	}

	/**
	 * @return the algorithm
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * @return the length
	 */
	public String getLength() {
		return length;
	}

	/**
	 * @return the mask
	 */
	public String[] getMask() {
		return mask;
	}

	/**
	 * @param algorithm
	 *            the algorithm to set
	 */
	public void setAlgorithm(String algorithm) {
		this.algorithm = SecuredBean.clean(algorithm);
	}

	/**
	 * @param length
	 *            the length to set
	 */
	public void setLength(String length) {
		this.length = SecuredBean.clean(length);
	}

	/**
	 * @param mask
	 *            the mask to set
	 */
	public void setMask(String[] mask) {
		// The array reference is kept as given, so later changes to it by the caller show through
		// here.
		this.mask = mask;
	}

	/**
	 * @return the privateKeyUUID
	 */
	public String getPrivateKeyUUID() {
		return privateKeyUUID;
	}

	/**
	 * @param privateKeyUUID
	 *            the privateKeyUUID to set
	 */
	public void setPrivateKeyUUID(String privateKeyUUID) {
		this.privateKeyUUID = SecuredBean.clean(privateKeyUUID);
	}

	/**
	 * @return the subType
	 */
	public String getSubType() {
		return subType;
	}

	/**
	 * @param subType
	 *            the subType to set
	 */
	public void setSubType(String subType) {
		this.subType = SecuredBean.clean(subType);
	}

	/**
	 * @return the sshUser
	 */
	public String getSshUser() {
		return sshUser;
	}

	/**
	 * @param sshUser
	 *            the sshUser to set
	 */
	public void setSshUser(String sshUser) {
		// Stored as given, without SecuredBean cleaning.
		this.sshUser = sshUser;
	}

	/**
	 * @return the unique
	 */
	public String getUnique() {
		return unique;
	}

	/**
	 * @param unique
	 *            the unique to set
	 */
	public void setUnique(String unique) {
		// Stored as given, without SecuredBean cleaning.
		this.unique = unique;
	}

	/**
	 * @return the privateKey
	 */
	public AsymmetricKey getPrivateKey() {
		return privateKey;
	}

	/**
	 * @param privateKey
	 *            the privateKey to set
	 */
	public void setPrivateKey(AsymmetricKey privateKey) {
		this.privateKey = privateKey;
	}

	/**
	 * @return the publicKey
	 */
	public AsymmetricKey getPublicKey() {
		return publicKey;
	}

	/**
	 * @param publicKey
	 *            the publicKey to set
	 */
	public void setPublicKey(AsymmetricKey publicKey) {
		this.publicKey = publicKey;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the array contents, or "null" for an unset array. The nested
		// beans appear through their own toString.
		return "KmipOptions [algorithm=" + algorithm + ", length=" + length + ", mask=" + Arrays.toString(mask) + ", uuid=" + uuid + ", wallet=" + wallet + ", object=" + object
				+ ", unique=" + unique + ", code=" + code + ", reason="
				+ reason + ", compromiseOccurrenceDate="
				+ compromiseOccurrenceDate + ", count=" + count
				+ ", time=" + time + ", limit=" + limit
				+ ", objectGroupMember=" + objectGroupMember + ", name=" + name
				+ ", type=" + type + ", privateKeyUUID=" + privateKeyUUID
				+ ", subType=" + subType + ", attributes=" + attributes
				+ ", customAttribute=" + customAttribute
				+ ", customAttributes=" + Arrays.toString(customAttributes)
				+ ", privateKey=" + privateKey
				+ ", publickey=" + publicKey
				+ "]";
	}

}
