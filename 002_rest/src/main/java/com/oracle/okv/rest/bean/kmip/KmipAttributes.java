/*
 * Carries the KMIP attribute values of one object as strings, plus three nested beans for name,
 * digest and link. Most setters pass their input through SecuredBean.clean or
 * SecuredBean.cleanText, while the nested beans and a few raw fields are stored as given; the
 * getters return whatever was stored. has() reports whether any of a fixed subset of fields is
 * set, and toString renders all fields into one cleaned string. Dates, lengths and masks are kept
 * as text, and this class performs no conversion or range check on them.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

public class KmipAttributes {
    /**
     * The date fields are plain strings; each holds whatever its setter received, after cleaning.
     */
    private String activationDate;
    
    private String deactivationDate;
    
    private String processStartDate;
    
    private String protectStopDate;
    
    private String contactInfo;
    
    /**
     * Holds the structured name. nameType and nameValue further down are separate flat strings,
     * and nothing here keeps them in step with this bean.
     */
    private NameAttribute name;
    
    private String state;
    
    /**
     * digestTmp and linkTmp are raw strings stored without cleaning, and they sit beside the
     * structured digest and link beans; no method here copies between the string and bean forms.
     */
    private String digestTmp;

    private DigestAttribute digest;
    
    private String fresh;
    
    private String cryptographicAlgorithm;
    
    private String cryptographicLength;
    
    private String cryptoUsageMask;
    
    private String initialDate;
    
    private String lastChangeDate;
    
    private String objectType;
    
    private String revocationReasonCode;
    
    /**
     * Unlike in ComplexDataOptionBean, custom attributes are held here as one cleaned string
     * rather than as CustomAttribute beans.
     */
    private String customAttributes;
    
    private String compromiseDate;
    
    private String compromiseOccurrenceDate;
    
    private String revocationMessage;
    
    private String destroyDate;
    
    private String archiveDate;
    
    private String blockCipherMode;
    
    private String keyRoleType;
    
    private LinkAttribute link;
    
    private String linkTmp;
    
    private String nameType;
    
    private String nameValue;
    
    private String paddingMethod;
    
    private String objectGroup;

    private String certificateLength;
    
    private String certificateType;
    
    private String x509CertificateSubject;
    
    private String x509CertificateIssuer;
    
    private String x509CertificateIdentifier;
    
    private String digitalSigningAlgorithm;
    
    private String extractable;

    private String neverExtractable;
    
    private String uuid;

    /**
     * Returns false only when activationDate, deactivationDate, processStartDate, protectStopDate,
     * contactInfo, name and extractable are all null. Other fields such as state or uuid do not
     * count, so a bean that has only those set still reports false.
     */
    public boolean has(){
        if( activationDate == null && deactivationDate == null &&
            processStartDate == null && protectStopDate == null &&
            contactInfo == null && name == null && extractable == null){
            return false;
        }
        else{
            return true;
        }
    }
    
    public String getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(String customAttributes) {
        this.customAttributes = SecuredBean.cleanText(customAttributes);
    }

    public String getState() {
        return state;
    }

    /**
     * state, fresh, cryptographicAlgorithm, cryptographicLength, initialDate, lastChangeDate,
     * objectType, revocationReasonCode and contactInfo use SecuredBean.clean; every other cleaned
     * field uses cleanText.
     */
    public void setState(String state) {
        this.state = SecuredBean.clean(state);
    }

    public String getDigestTmp() {
        return digestTmp;
    }

    /**
     * Stored as given, without SecuredBean cleaning.
     */
    public void setDigestTmp(String digestTmp) {
        this.digestTmp = digestTmp;
    }

    public DigestAttribute getDigest() {
        return digest;
    }

    /**
     * The bean is kept by reference, so later changes to the passed DigestAttribute show through
     * getDigest and toString.
     */
    public void setDigest(DigestAttribute digest) {
        this.digest = digest;
    }

    public String getFresh() {
        return fresh;
    }

    public void setFresh(String fresh) {
        this.fresh = SecuredBean.clean(fresh);
    }

    public String getCryptographicAlgorithm() {
        return cryptographicAlgorithm;
    }

    public void setCryptographicAlgorithm(String cryptographicAlgorithm) {
        // cryptographicAlgorithm and cryptographicLength use clean, while digitalSigningAlgorithm
        // and blockCipherMode further down use cleanText.
        this.cryptographicAlgorithm = SecuredBean.clean(cryptographicAlgorithm);
    }

    public String getCryptographicLength() {
        return cryptographicLength;
    }

    public void setCryptographicLength(String cryptographicLength) {
        this.cryptographicLength = SecuredBean.clean(cryptographicLength);
    }

    public String getCryptoUsageMask() {
        return cryptoUsageMask;
    }

    /**
     * The usage mask is stored as text via cleanText, not clean as for the other cryptographic
     * fields, and it is not parsed into a number here.
     */
    public void setCryptoUsageMask(String cryptoUsageMask) {
        this.cryptoUsageMask = SecuredBean.cleanText(cryptoUsageMask);
    }

    public String getInitialDate() {
        return initialDate;
    }

    /**
     * initialDate and lastChangeDate use clean, while every other date field uses cleanText, so
     * date inputs are not all treated alike.
     */
    public void setInitialDate(String initialDate) {
        this.initialDate = SecuredBean.clean(initialDate);
    }

    public String getLastChangeDate() {
        return lastChangeDate;
    }

    public void setLastChangeDate(String lastChangeDate) {
        this.lastChangeDate = SecuredBean.clean(lastChangeDate);
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = SecuredBean.clean(objectType);
    }
    
    public String getRevocationReasonCode() {
        return revocationReasonCode;
    }

    public void setRevocationReasonCode(String revocationReasonCode) {
        this.revocationReasonCode = SecuredBean.clean(revocationReasonCode);
    }


    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        // The activation and deactivation dates, along with the process start and protect stop
        // dates, count toward has().
        this.activationDate = SecuredBean.cleanText(activationDate);
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public void setDeactivationDate(String deactivationDate) {
        this.deactivationDate = SecuredBean.cleanText(deactivationDate);
    }

    public String getProcessStartDate() {
        return processStartDate;
    }

    public void setProcessStartDate(String processStartDate) {
        this.processStartDate = SecuredBean.cleanText(processStartDate);
    }

    public String getProtectStopDate() {
        return protectStopDate;
    }

    public void setProtectStopDate(String protectStopDate) {
        this.protectStopDate = SecuredBean.cleanText(protectStopDate);
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        // contactInfo is one of the seven fields has() checks, and it is cleaned with clean rather
        // than cleanText.
        this.contactInfo = SecuredBean.clean(contactInfo);
    }

    public NameAttribute getName() {
        return name;
    }

    /**
     * Setting a non-null name on its own makes has() return true.
     */
    public void setName(NameAttribute name) {
        this.name = name;
    }

    public String getCompromiseDate() {
        return compromiseDate;
    }

    public void setCompromiseDate(String compromiseDate) {
        this.compromiseDate = SecuredBean.cleanText(compromiseDate);
    }

    public String getCompromiseOccurrenceDate() {
        return compromiseOccurrenceDate;
    }

    public void setCompromiseOccurrenceDate(String compromiseOccurrenceDate) {
        this.compromiseOccurrenceDate = SecuredBean.cleanText(compromiseOccurrenceDate);
    }

    public String getRevocationMessage() {
        return revocationMessage;
    }

    public void setRevocationMessage(String revocationMessage) {
        // The revocation message is free text and uses cleanText, whereas revocationReasonCode
        // above uses clean.
        this.revocationMessage = SecuredBean.cleanText(revocationMessage);
    }

    public String getDestroyDate() {
        return destroyDate;
    }

    public void setDestroyDate(String destroyDate) {
        this.destroyDate = SecuredBean.cleanText(destroyDate);
    }

    public String getArchiveDate() {
        return archiveDate;
    }

    public void setArchiveDate(String archiveDate) {
        this.archiveDate = SecuredBean.cleanText(archiveDate);
    }

    public String getBlockCipherMode() {
        return blockCipherMode;
    }

    public void setBlockCipherMode(String blockCipherMode) {
        this.blockCipherMode = SecuredBean.cleanText(blockCipherMode);
    }

    public String getKeyRoleType() {
        return keyRoleType;
    }

    public void setKeyRoleType(String keyRoleType) {
        this.keyRoleType = SecuredBean.cleanText(keyRoleType);
    }

    public String getLinkTmp() {
        return linkTmp;
    }

    /**
     * Like digestTmp, stored without cleaning.
     */
    public void setLinkTmp(String linkTmp) {
        this.linkTmp = linkTmp;
    }

    public LinkAttribute getLink() {
        return link;
    }

    /**
     * Kept by reference, like digest and name.
     */
    public void setLink(LinkAttribute link) {
        this.link = link;
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = SecuredBean.cleanText(nameType);
    }

    public String getNameValue() {
        return nameValue;
    }

    public void setNameValue(String nameValue) {
        // nameValue and nameType are independent of the name bean, so setting them does not affect
        // has().
        this.nameValue = SecuredBean.cleanText(nameValue);
    }

    public String getPaddingMethod() {
        return paddingMethod;
    }

    public void setPaddingMethod(String paddingMethod) {
        this.paddingMethod = SecuredBean.cleanText(paddingMethod);
    }

    public String getObjectGroup() {
        return objectGroup;
    }

    public void setObjectGroup(String objectGroup) {
        this.objectGroup = SecuredBean.cleanText(objectGroup);
    }

    public String getCertificateLength() {
        return certificateLength;
    }

    /**
     * The certificate fields are all cleaned with cleanText and kept as strings.
     */
    public void setCertificateLength(String certificateLength) {
        this.certificateLength = SecuredBean.cleanText(certificateLength);
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = SecuredBean.cleanText(certificateType);
    }

    public String getX509CertificateSubject() {
        return x509CertificateSubject;
    }

    public void setX509CertificateSubject(String x509CertificateSubject) {
        this.x509CertificateSubject = SecuredBean.cleanText(x509CertificateSubject);
    }

    public String getX509CertificateIssuer() {
        return x509CertificateIssuer;
    }

    public void setX509CertificateIssuer(String x509CertificateIssuer) {
        this.x509CertificateIssuer = SecuredBean.cleanText(x509CertificateIssuer);
    }

    public String getX509CertificateIdentifier() {
        return x509CertificateIdentifier;
    }

    public void setX509CertificateIdentifier(String x509CertificateIdentifier) {
        this.x509CertificateIdentifier = SecuredBean.cleanText(x509CertificateIdentifier);
    }

    public String getDigitalSigningAlgorithm() {
        return digitalSigningAlgorithm;
    }

    public void setDigitalSigningAlgorithm(String digitalSigningAlgorithm) {
        this.digitalSigningAlgorithm = SecuredBean.cleanText(digitalSigningAlgorithm);
    }
    
    public String getExtractable() {
        return extractable;
    }

    /**
     * extractable is stored without cleaning yet counts toward has(), whereas neverExtractable
     * below does not count.
     */
    public void setExtractable(String extractable) {
        this.extractable = extractable;
    }

    public String getNeverExtractable() {
        return neverExtractable;
    }

    public void setNeverExtractable(String neverExtractable) {
        // Stored without cleaning, and not checked by has().
        this.neverExtractable = neverExtractable;
    }

 
    public String getUuid() {
        return uuid;
    }

    /**
     * The identifier is stored raw and is not among the fields has() checks, so a bean with only
     * uuid set reports has() false.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Every field appears, including the raw digestTmp and linkTmp. Nested beans are rendered
     * through their own toString, and unset fields print as null, before the whole string goes
     * through cleanText.
     */
    @Override
    public String toString(){
        return SecuredBean.cleanText("KmipAttributes [" + "activationDate=" + activationDate + ", "
                + "deactivationDate=" + deactivationDate + ", " + "processStartDate=" + processStartDate + ", "
                + "protectStopDate=" + protectStopDate + ", " + "contactInfo=" + contactInfo + ", name=" + name + ", "
                + "state=" + state + ", " + "digestTmp=" + digestTmp + ", digest=" + digest + ", fresh=" + fresh + ", "
                + "cryptographicAlgorithm=" + cryptographicAlgorithm + ", " + "cryptographicLength=" 
                + cryptographicLength + ", " + "cryptoUsageMask=" + cryptoUsageMask + ", initialDate=" + initialDate + ", "
                + "lastChangeDate=" + lastChangeDate + ", objectType=" + objectType + ", " + "revocationReasonCode="
                + revocationReasonCode + ", customAttributes=" + customAttributes + ", " + "compromiseDate="
                + compromiseDate + ", " + "compromiseOccurrenceDate=" + compromiseOccurrenceDate + ", "
                + "revocationMessage=" + revocationMessage + ", " + "destroyDate=" + destroyDate + ", "
                + "archiveDate=" + archiveDate + ", " + "blockCipherMode=" + blockCipherMode + ", "
                + "keyRoleType=" + keyRoleType + ", link=" + link + ", linkTmp=" + linkTmp + ", "
                + "nameType=" + nameType + ", " + "nameValue=" + nameValue + ", paddingMethod=" + paddingMethod + ", "
                + "objectGroup=" + objectGroup + ", certificateLength=" + certificateLength + ", "
                + "certificateType=" + certificateType + ", " + "x509CertificateSubject=" + x509CertificateSubject
                + ", " + "x509CertificateIssuer=" + x509CertificateIssuer + ", " + "x509CertificateIdentifier=" 
                + x509CertificateIdentifier + ", " + "digitalSigningAlgorithm=" + digitalSigningAlgorithm + ", "
                + "extractable=" + extractable + ", neverExtractable=" + neverExtractable + ", " + "uuid=" + uuid + "]");
    }
}
