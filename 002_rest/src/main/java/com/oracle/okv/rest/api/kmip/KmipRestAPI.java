/*
 * Builds form requests for the KMIP endpoints of the server and turns the answers into printed
 * text or JSON for the command-line client. Static request methods get a target from the inherited
 * kmipInvocator, fill the shared static form map from a KmipOptions or CryptoOptions bean, post it
 * and return the ResponseObject. On the way out, attribute helpers flatten bean attributes into
 * comma-joined 'KEY=value' lists. On the way back, populateAttributeObject packs the server's
 * 'KEY=value' answer into a KmipAttributes bean, and the output builders unpack it into JSON. The
 * postProcessing methods store the response on the instance service and, when beanID is set,
 * append it to a processed list that processUuid reads to resolve '#n#' references.
 */
package com.oracle.okv.rest.api.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.crypto.CryptoOptions;
import com.oracle.okv.rest.bean.crypto.CryptoService;
import com.oracle.okv.rest.bean.kmip.AsymmetricKey;
import com.oracle.okv.rest.bean.kmip.AttributeListOption;
import com.oracle.okv.rest.bean.kmip.AttributeService;
import com.oracle.okv.rest.bean.kmip.CustomAttribute;
import com.oracle.okv.rest.bean.kmip.DigestAttribute;
import com.oracle.okv.rest.bean.kmip.KmipAttributes;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.bean.kmip.KmipService;
import com.oracle.okv.rest.bean.kmip.LinkAttribute;
import com.oracle.okv.rest.bean.kmip.NameAttribute;
import com.oracle.okv.rest.cli.ActionHandler;
import com.oracle.okv.rest.cli.crypto.CryptoOkv;
import com.oracle.okv.rest.cli.kmip.KmipOkv;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.Attribute;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.DataFormatType;
import com.oracle.okv.rest.type.kmip.UsageMask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

/**
 * Extends ActionHandler and implements KmipClient, RestClient and MessageID; kmipInvocator, print
 * and HTTPS_OK are inherited names used throughout. Static methods send requests and convert
 * attributes, while instance methods hold a service bean and format its response.
 */
public class KmipRestAPI extends ActionHandler implements KmipClient,
		RestClient, MessageID {

	/**
	 * Shared JsonUtility singleton. The builders use convertBytesAsString to get a bean's JSON
	 * text for string parsing, and convertBeantoJson to print whole response beans.
	 */
	protected JsonUtility jsonUtil = JsonUtility.getInstance();

	/**
	 * Crypto service whose options give the output file paths and the data format.
	 * postCryptoProcessing stores the response on it and records it in CryptoOkv's processed list.
	 */
	protected CryptoService cryptoService;
	/**
	 * KMIP service on which each postProcessing method stores the response before printing.
	 * getAttributeOutput and its variants also read its options and fill that options bean's
	 * KmipAttributes in place.
	 */
	protected KmipService kmipService;
	protected AttributeService attributeService;

	/**
	 * Working references to the processed lists from CryptoOkv and KmipOkv. Each recording step
	 * reads the list, appends to it and sets it back.
	 */
	protected List<CryptoService> cryptoServiceList;
	protected List<KmipService> kmipServiceList;

	/**
	 * Last response of the static request methods that assign it. Several request methods, such as
	 * activate, declare a local message instead, so this field keeps its previous value after
	 * them.
	 */
	protected static ResponseObject message = null;
	/**
	 * Recording is on only when beanID is zero or more. At -1 the postProcessing methods print
	 * without adding the service to a processed list.
	 */
	protected static int beanID = -1;
	/**
	 * Target and form map of the request being built. Each static request method replaces both
	 * before posting, so they hold only the most recent request.
	 */
	protected static WebTarget appWebTarget = null;
	protected static MultivaluedMap<String, String> value = null;
	protected static String outputFile = null;
	protected static Configuration config = Configuration.getInstance();
	/**
	 * Inside one packed entry ';' separates fields, as in 'k1;text' for a name. '#' separates
	 * entries, as in 'k1;text#k2;uri'. ':' stands in for '=' inside distinguished names and joins
	 * value and new value in a modified name.
	 */
	protected static String DELIMETER = ";";
	protected static String COLON_DELIMETER = ":";
	protected static String SECONDARY_DELIMETER = "#";

	/**
	 * Property names as they appear in the serialized KmipAttributes. The output builders compare
	 * serialized keys against these without regard to case and use them as JSON field names. The
	 * Tmp names hold the packed digest and link strings that populateAttributeObject sets.
	 */
	protected static String CRYPO_USAGE_MASK_ATTR = "cryptoUsageMask";
	protected static String CUSTOM_ATTR = "customAttributes";
	protected static String NAME_ATTR = "name";
	protected static String DIGEST_ATTR="digest";
	protected static String DIGEST_ATTR_TMP="digestTmp";
	protected static String LINK_ATTR = "link";
	protected static String LINK_ATTR_TMP = "linkTmp";
	protected static String X509_CERTIFICATE_IDENTIFIER="x509CertificateIdentifier";
	protected static String X509_CERTIFICATE_ISSUER="x509CertificateIssuer";
	protected static String X509_CERTIFICATE_SUBJECT="x509CertificateSubject";

	/*
	 * To process input parameters to find bean id
	 */
	public static KmipOptions takeOptionFromBeans(KmipOptions ko) {
		// processUuid calls startsWith on the uuid without a null check, so an option bean with no
		// uuid is returned untouched here.
		if (ko.getUuid() != null) {
			ko = processUuid(ko);
			return ko;
		}
		return ko;
	}

	/**
	 * Same uuid resolution for crypto options. The reference is looked up in KmipOkv's list, which
	 * postCryptoProcessing pads so that crypto steps keep their positions.
	 */
	public static CryptoOptions takeOptionFromBeans(CryptoOptions co) {
		if (co.getUuid() != null) {
			co = processUuid(co);
			return co;
		}
		return co;
	}

	/**
	 * Same uuid resolution for attribute-list options.
	 */
	public static AttributeListOption takeOptionFromBeans(AttributeListOption alo) {
		if (alo.getUuid() != null) {
			alo = processUuid(alo);
			return alo;
		}
		return alo;
	}

	@SuppressWarnings("unchecked")
	public static KmipOptions processUuid(KmipOptions ko) {
		// A uuid wrapped in '#' at both ends, such as '#2#', refers to an earlier recorded
		// command. Utility.getBeanIndex turns it into a list position, and the locator id from
		// that entry's response value replaces the reference. Any other uuid is returned as given.
		if (ko.getUuid().startsWith("#") && ko.getUuid().endsWith("#")) {
			int i = Utility.getBeanIndex(ko.getUuid());
			if (KmipOkv.getProcessedlist() != null
					&& KmipOkv.getProcessedlist().get(i) != null) {
				// If the referenced response has no value, the '#n#' text stays in the uuid
				// unchanged.
				if (KmipOkv.getProcessedlist().get(i)
						.getResponseObject().getValue() != null) {
					ko.setUuid(KmipOkv.getProcessedlist()
							.get(i).getResponseObject().getValue()
							.getLocatorID());
				} 
				
			}
		}
		return ko;
	}

	@SuppressWarnings("unchecked")
	public static CryptoOptions processUuid(CryptoOptions co) {
		if (co.getUuid().startsWith("#") && co.getUuid().endsWith("#")) {
			// Crypto-option twin of the method above. The lookup still goes through KmipOkv's
			// processed list, not CryptoOkv's.
			int i = Utility.getBeanIndex(co.getUuid());
			if (KmipOkv.getProcessedlist() != null
					&& KmipOkv.getProcessedlist().get(i) != null) {
				if (KmipOkv.getProcessedlist().get(i)
						.getResponseObject().getValue() != null) {
					co.setUuid(KmipOkv.getProcessedlist()
							.get(i).getResponseObject().getValue()
							.getLocatorID());
				} 
				
			}
		}
		return co;
	}
	
	@SuppressWarnings("unchecked")
	public static AttributeListOption processUuid(AttributeListOption alo) {
		if (alo.getUuid().startsWith("#") && alo.getUuid().endsWith("#")) {
			// Attribute-list twin with the same '#n#' rule and the same fallback when the entry
			// has no value.
			int i = Utility.getBeanIndex(alo.getUuid());
			if (KmipOkv.getProcessedlist() != null
					&& KmipOkv.getProcessedlist().get(i) != null) {
				if (KmipOkv.getProcessedlist().get(i)
						.getResponseObject().getValue() != null) {
					alo.setUuid(KmipOkv.getProcessedlist()
							.get(i).getResponseObject().getValue()
							.getLocatorID());
				} 
			}
		}
		return alo;
	}	

	/**
	 * Removes every occurrence of 'key=' from the response output, so key STATE with output
	 * 'STATE=Active' gives 'Active'. Later pairs stay, so 'STATE=A,NAME=b' gives 'A,NAME=b'.
	 * Returns null when Validator.checkString rejects the output.
	 */
	public static String processAttrValue(String key, ResponseObject responseObject) {
		ValueObject object = responseObject.getValue();
		String newValue = null;
		if (Validator.checkString(object.getOutput())) {

			StringBuffer strBuffer = new StringBuffer(key);
			strBuffer.append("=");
			newValue = object.getOutput().replace(strBuffer.toString(), "");
		}
		return newValue;
	}
	/**
	 * Packs the general attributes sent as attr_list by create and register calls into 'KEY=value'
	 * pairs joined by commas. Null or empty fields are left out. Returns null when
	 * attributes.has() is false, and an empty string when it is true but no field qualifies. Pair
	 * order follows HashMap iteration, not the order of the checks below.
	 */
	public static String getAttributeList(KmipOptions co) {
		Map<String, String> attributeMap = new HashMap<String, String>();
		KmipAttributes attributes = co.getAttributes();
		String attributeList = null;
		if (attributes.has()) {
			if (attributes.getContactInfo() != null
					&& attributes.getContactInfo().length() > 0) {
				attributeMap.put("CONTACT_INFO", attributes.getContactInfo());
			}
			if (attributes.getProtectStopDate() != null
					&& attributes.getProtectStopDate().length() > 0) {
				attributeMap.put("PROTECT_STOP_DATE",
						attributes.getProtectStopDate());
			}
			if (attributes.getActivationDate() != null
					&& attributes.getActivationDate().length() > 0) {
				attributeMap.put("ACTIVATION_DATE",
						attributes.getActivationDate());
			}
			if (attributes.getDeactivationDate() != null
					&& attributes.getDeactivationDate().length() > 0) {
				attributeMap.put("DEACTIVATION_DATE",
						attributes.getDeactivationDate());
			}
			if (attributes.getProcessStartDate() != null
					&& attributes.getProcessStartDate().length() > 0) {
				attributeMap.put("PROCESS_START_DATE",
						attributes.getProcessStartDate());
			}
			if (attributes.getName() != null && attributes.getName() != null) {

				// The name is sent as 'value/type', for example 'k1/text', which is the slash form
				// that addAttributes also splits.
				attributeMap
						.put("NAME",
								attributes.getName().getValue()
										+ "/"
										+ attributes.getName().getType());
			}
			if (attributes.getExtractable() != null
					&& attributes.getExtractable().length() > 0) {
				attributeMap.put("EXTRACTABLE",
						attributes.getExtractable());
			}			
			// Each pair gets a trailing comma and replaceLast drops the last one, so two pairs
			// give 'CONTACT_INFO=ops,EXTRACTABLE=true'. it.remove() only empties this local map.
			Iterator<Map.Entry<String, String>> it = attributeMap.entrySet().iterator();
			StringBuffer kvList = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry<String, String> pair = it.next();
				kvList.append(pair.getKey()).append("=").append(pair.getValue())
						.append(",");
				it.remove();
			}
			attributeList = replaceLast(
					kvList.toString(), ",", "");
		}
		return attributeList;
	}

	/**
	 * Attributes shared by both halves of a key pair: only the activation and deactivation dates,
	 * which createKeyPair sends as attr_list. The null, empty and ordering rules are the same as
	 * in getAttributeList.
	 */
	public static String getKeyPairCommonAttributeList(KmipOptions co) {
		Map<String, String> attributeMap = new HashMap<String, String>();
		KmipAttributes attributes = co.getAttributes();
		String attributeList = null;
		if (attributes.has()) {
			if (attributes.getActivationDate() != null
					&& attributes.getActivationDate().length() > 0) {
				attributeMap.put("ACTIVATION_DATE",
						attributes.getActivationDate());
			}
			if (attributes.getDeactivationDate() != null
					&& attributes.getDeactivationDate().length() > 0) {
				attributeMap.put("DEACTIVATION_DATE",
						attributes.getDeactivationDate());
			}

			Iterator<Map.Entry<String, String>> it = attributeMap.entrySet().iterator();
			StringBuffer kvList = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry<String, String> pair = it.next();
				kvList.append(pair.getKey()).append("=").append(pair.getValue())
						.append(",");
				it.remove();
			}
			attributeList = replaceLast(
					kvList.toString(), ",", "");
		}
		return attributeList;
	}

	/**
	 * Private-key attributes for createKeyPair, read from co.getPrivateKey(), which must be set.
	 * They are contact info, the name as 'value/type', and extractable.
	 */
	public static String getPrivateKeyAttributeList(KmipOptions co) {
		Map<String, String> attributeMap = new HashMap<String, String>();
		AsymmetricKey privateKey = co.getPrivateKey();
		KmipAttributes attributes = privateKey.getAttributes();
		String attributeList = null;
		if (attributes.has()) {
			if (attributes.getContactInfo() != null
					&& attributes.getContactInfo().length() > 0) {
				attributeMap.put("CONTACT_INFO", attributes.getContactInfo());
			}
			if (attributes.getName() != null && attributes.getName() != null) {

				attributeMap
						.put("NAME",
								attributes.getName().getValue()
										+ "/"
										+ attributes.getName().getType());
			}
			if (attributes.getExtractable() != null
					&& attributes.getExtractable().length() > 0) {
				attributeMap.put("EXTRACTABLE",
						attributes.getExtractable());
			}
			Iterator<Map.Entry<String, String>> it = attributeMap.entrySet().iterator();
			StringBuffer kvList = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry<String, String> pair = it.next();
				kvList.append(pair.getKey()).append("=").append(pair.getValue())
						.append(",");
				it.remove();
			}
			attributeList = replaceLast(
					kvList.toString(), ",", "");
		}
		return attributeList;
	}

	/**
	 * Public-key counterpart with contact info and name only. Extractable is not sent for the
	 * public key.
	 */
	public static String getPublicKeyAttributeList(KmipOptions co) {

		Map<String, String> attributeMap = new HashMap<String, String>();
		AsymmetricKey publicKey = co.getPublicKey();
		KmipAttributes attributes = publicKey.getAttributes();
		String attributeList = null;
		if (attributes.has()) {
			if (attributes.getContactInfo() != null
					&& attributes.getContactInfo().length() > 0) {
				attributeMap.put("CONTACT_INFO", attributes.getContactInfo());
			}
			if (attributes.getName() != null && attributes.getName() != null) {

				attributeMap
						.put("NAME",
								attributes.getName().getValue()
										+ "/"
										+ attributes.getName().getType());
			}

			Iterator<Map.Entry<String, String>> it = attributeMap.entrySet().iterator();
			StringBuffer kvList = new StringBuffer();
			while (it.hasNext()) {
				Map.Entry<String, String> pair = it.next();
				kvList.append(pair.getKey()).append("=").append(pair.getValue())
						.append(",");
				it.remove();
			}
			attributeList = replaceLast(
					kvList.toString(), ",", "");
		}
		return attributeList;
	}

	/**
	 * Builds the attribute map for an attribute action named by action. Unlike the list builders,
	 * it keeps empty strings and drops only nulls. It reports missing name parts through
	 * CommonUtil.processErrorWithParam, depending on whether action is add or modify.
	 */
	public static Map<String, String> getAttributeMap(KmipOptions co, String action) {

		Map<String, String> attributeMap = new HashMap<String, String>();
		KmipAttributes attributes = co.getAttributes();
		if (attributes.has()) {
			if (attributes.getActivationDate() != null) {
				attributeMap.put("ACTIVATION_DATE",
						attributes.getActivationDate());
			}
			if (attributes.getContactInfo() != null) {
				attributeMap.put("CONTACT_INFO", attributes.getContactInfo());
			}
			if (attributes.getDeactivationDate() != null) {
				attributeMap.put("DEACTIVATION_DATE",
						attributes.getDeactivationDate());
			}
			// The name is packed as value, then ':newValue', '/type' and '/newType' when each is
			// present. Value 'a', new value 'b', type 'text' and new type 'uri' give
			// 'a:b/text/uri'. modifyAttributes splits that at the first slash into value 'a:b' and
			// type 'text/uri'.
			if (attributes.getName() != null) {
				StringBuffer strNameAttr = new StringBuffer();
				if (attributes.getName().getValue() != null) {

					if (attributes.getName().getValue() != null) {
						strNameAttr.append(attributes.getName().getValue());
					} else {
						CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_VALUE", null);
					}
					// A missing new value is an error only for modify. For add, the packed name
					// simply has no ':' part.
					if (attributes.getName().getNewValue() != null) {
						strNameAttr.append(COLON_DELIMETER);
						strNameAttr.append(attributes.getName().getNewValue());
					} else if (AttributeActionSet.MODIFY.getName()
							.equalsIgnoreCase(action)) {
						CommonUtil.processErrorWithParam("INVALID_NEW_ATTRIBUTE_VALUE",
								null);
					}
					if (attributes.getName().getType() != null) {
						strNameAttr.append("/");
						strNameAttr.append(attributes.getName().getType());
					} else if (AttributeActionSet.ADD.getName().equalsIgnoreCase(action)) {
						CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_TYPE", null);
					}
					if (attributes.getName().getNewType() != null) {
						strNameAttr.append("/");
						strNameAttr.append(attributes.getName().getNewType());
					} else if (AttributeActionSet.MODIFY.getName()
							.equalsIgnoreCase(action)) {
						CommonUtil.processErrorWithParam("INVALID_NEW_ATTRIBUTE_TYPE",
								null);
					}
					attributeMap.put("NAME", strNameAttr.toString());
				}
			}
			if (attributes.getState() != null) {
				attributeMap.put("STATE", attributes.getState());
			}
			if (attributes.getProcessStartDate() != null) {
				attributeMap.put("PROCESS_START_DATE",
						attributes.getProcessStartDate());
			}
			if (attributes.getProtectStopDate() != null) {
				attributeMap.put("PROTECT_STOP_DATE",
						attributes.getProtectStopDate());
			}
			// Extractable is included only when action is modify, so for add it is dropped even
			// when set.
			if (AttributeActionSet.MODIFY.getName().equalsIgnoreCase(action)
					&& attributes.getExtractable() != null) {
				attributeMap.put("EXTRACTABLE",
						attributes.getExtractable());
			}

		}
		return attributeMap;
	}

	/**
	 * Collects every non-null attribute of co.getAttributes() as search criteria for locate and
	 * fetch. Unlike the other builders it does not check has(), so the attributes bean must exist.
	 * Empty strings are kept as criteria.
	 */
	public static Map<String, String> getAllAttributeMap(KmipOptions co) {

		Map<String, String> attributeMap = new HashMap<String, String>();
		KmipAttributes attributes = co.getAttributes();

		if (attributes.getActivationDate() != null) {
			attributeMap.put("ACTIVATION_DATE",
					attributes.getActivationDate());
		}
		if (attributes.getArchiveDate() != null) {
			attributeMap.put("ARCHIVE_DATE", attributes.getArchiveDate());
		}
		if (attributes.getBlockCipherMode() != null) {
			attributeMap.put("BLOCK_CIPHER_MODE",
					attributes.getBlockCipherMode());
		}
		if (attributes.getCompromiseDate() != null) {
			attributeMap.put("COMPROMISE_DATE",
					attributes.getCompromiseDate());
		}
		if (attributes.getCompromiseOccurrenceDate() != null) {
			attributeMap.put("COMPROMISE_OCCURRENCE_DATE",
					attributes.getCompromiseOccurrenceDate());
		}
		if (attributes.getContactInfo() != null) {
			attributeMap.put("CONTACT_INFO", attributes.getContactInfo());
		}
		if (attributes.getCryptoUsageMask() != null) {
			attributeMap.put("CRYPTO_USAGE_MASK",
					attributes.getCryptoUsageMask());
		}
		if (attributes.getCryptographicAlgorithm() != null) {
			attributeMap.put("CRYPTOGRAPHIC_ALGORITHM",
					attributes.getCryptographicAlgorithm());
		}
		if (attributes.getCryptographicLength() != null) {
			attributeMap.put("CRYPTOGRAPHIC_LENGTH",
					attributes.getCryptographicLength());
		}
		if (attributes.getDeactivationDate() != null) {
			attributeMap.put("DEACTIVATION_DATE",
					attributes.getDeactivationDate());
		}
		if (attributes.getDestroyDate() != null) {
			attributeMap.put("DESTROY_DATE", attributes.getDestroyDate());
		}

		// A digest expands into three criteria: DIGEST, HASHING_ALGORITHM and KEY_FORMAT_TYPE. A
		// link below expands into LINK_TYPE and LINK_VALUE.
		if (attributes.getDigest() != null) {
			attributeMap.put("DIGEST", attributes.getDigest().getDigestValue());
			attributeMap.put("HASHING_ALGORITHM", attributes.getDigest().getAlgorithm());
			attributeMap.put("KEY_FORMAT_TYPE",
					attributes.getDigest().getKeyFormatType());
		}
		if (attributes.getFresh() != null) {
			attributeMap.put("FRESH", attributes.getFresh());
		}

		if (attributes.getInitialDate() != null) {
			attributeMap.put("INITIAL_DATE", attributes.getInitialDate());
		}
		if (attributes.getKeyRoleType() != null) {
			attributeMap.put("KEY_ROLE_TYPE", attributes.getKeyRoleType());
		}
		if (attributes.getLastChangeDate() != null) {
			attributeMap.put("LAST_CHANGE_DATE",
					attributes.getLastChangeDate());
		}

		if (attributes.getLink() != null) {
			attributeMap.put("LINK_TYPE", attributes.getLink().getLinkType());
			attributeMap.put("LINK_VALUE",
					attributes.getLink().getLinkValue());
		}

		if (attributes.getName() != null) {
			NameAttribute nameBean = attributes.getName();
			// A uri name is sent as 'value : uri', with the ' : ' separator that
			// populateAttributeObject splits NAME answers on. Any other type, or none, sends the
			// bare value.
			if (nameBean.getType() != null && nameBean.getType().equalsIgnoreCase("uri")) {
				StringBuffer tmp = new StringBuffer(nameBean.getValue());
				tmp.append(" : ");
				tmp.append(nameBean.getType());
				attributeMap.put("NAME", tmp.toString());
			} else {
				attributeMap.put("NAME", nameBean.getValue());
			}
		}
		if (attributes.getNameType() != null) {
			attributeMap.put("NAME_TYPE", attributes.getNameType());
		}
		if (attributes.getNameValue() != null) {
			attributeMap.put("NAME_VALUE", attributes.getNameValue());
		}

		if (attributes.getObjectType() != null) {
			attributeMap.put("OBJECT_TYPE", attributes.getObjectType());
		}

		if (attributes.getPaddingMethod() != null) {
			attributeMap.put("PADDING_METHOD", attributes.getPaddingMethod());
		}
		if (attributes.getProcessStartDate() != null) {
			attributeMap.put("PROCESS_START_DATE",
					attributes.getProcessStartDate());
		}
		if (attributes.getProtectStopDate() != null) {
			attributeMap.put("PROTECT_STOP_DATE",
					attributes.getProtectStopDate());
		}
		if (attributes.getRevocationReasonCode() != null) {
			attributeMap.put("REVOCATION_REASON_CODE",
					attributes.getRevocationReasonCode());
		}
		if (attributes.getRevocationMessage() != null) {
			attributeMap.put("REVOCATION_MESSAGE",
					attributes.getRevocationMessage());
		}
		// The state passes through CryptoValidator.getValidState before it is sent.
		if (attributes.getState() != null) {
			attributeMap.put("STATE",
					CryptoValidator.getValidState(attributes.getState()));
		}
		if (attributes.getObjectGroup() != null) {
			attributeMap.put("OBJECT_GROUP", attributes.getObjectGroup());
		}
		if (attributes.getCertificateLength() != null) {
			attributeMap.put("CERTIFICATE_LENGTH",
					attributes.getCertificateLength());
		}
		if (attributes.getCertificateType() != null) {
			attributeMap.put("CERTIFICATE_TYPE",
					attributes.getCertificateType());
		}
		if (attributes.getX509CertificateSubject() != null) {
			attributeMap.put("X_509_CERTIFICATE_SUBJECT",
					attributes.getX509CertificateSubject());
		}
		if (attributes.getX509CertificateIssuer() != null) {
			attributeMap.put("X_509_CERTIFICATE_ISSUER",
					attributes.getX509CertificateIssuer());
		}
		if (attributes.getX509CertificateIdentifier() != null) {
			attributeMap.put("X_509_CERTIFICATE_IDENTIFIER",
					attributes.getX509CertificateIdentifier());
		}
		if (attributes.getDigitalSigningAlgorithm() != null) {
			attributeMap.put("DIGITAL_SIGNING_ALGO",
					attributes.getDigitalSigningAlgorithm());
		}
		if (attributes.getExtractable() != null) {
			attributeMap.put("EXTRACTABLE",
					attributes.getExtractable());
		}
		if (attributes.getNeverExtractable() != null) {
			attributeMap.put("NEVER_EXTRACTABLE",
					attributes.getNeverExtractable());
		}
		// The custom attribute string on the bean is sent as one criterion, separate from the
		// typed custom lists that locate and fetch also send.
		if (attributes.getCustomAttributes() != null) {
			attributeMap.put("CUSTOM_ATTRIBUTE",
					attributes.getCustomAttributes());
		}
		return attributeMap;
	}

	/**
	 * Joins getAllAttributeMap into the comma list for locate and fetch. With no attribute set,
	 * the result is an empty string rather than null.
	 */
	public static String getAllAttributeList(KmipOptions co) {

		Map<String, String> attributeMap = getAllAttributeMap(co);
		String attributeList = null;

		Iterator<Map.Entry<String, String>> it = attributeMap.entrySet().iterator();
		StringBuffer kvList = new StringBuffer();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			kvList.append(pair.getKey()).append("=").append(pair.getValue())
					.append(",");
			it.remove();
		}
		attributeList = replaceLast(
				kvList.toString(), ",", "");
		return attributeList;
	}

	/**
	 * Packs the custom attributes whose type equals the given type exactly, so calls with 'TEXT'
	 * and 'NUMBER' split one array into two lists. For {x-a, TEXT, 1} and {x-b, NUMBER, 2}, type
	 * 'TEXT' gives 'x-a=1'. Returns null when the array is absent and an empty string when nothing
	 * matches. A repeated name keeps its later value.
	 */
	public static String getCustomAttributesList(KmipOptions co, String type) {
		Map<String, String> custAttrsMap = new HashMap<String, String>();
		String custAttrList = null;
		CustomAttribute[] customAttributes = co.getCustomAttributes();
		if (customAttributes == null) {
			return null;
		}
		for (int i = 0; i < customAttributes.length; i++) {
			if (customAttributes[i].getType().equals(type)) {
				custAttrsMap.put(customAttributes[i].getName(),
						customAttributes[i].getValue());
			}
		}
		Iterator<Map.Entry<String, String>> it = custAttrsMap.entrySet().iterator();
		StringBuffer kvList = new StringBuffer();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			kvList.append(pair.getKey()).append("=").append(pair.getValue())
					.append(",");
			it.remove();
		}
		custAttrList = replaceLast(kvList.toString(),
				",", "");
		return custAttrList;
	}

	/**
	 * Same packing for the private key's custom attributes in createKeyPair; co.getPrivateKey()
	 * must be set.
	 */
	public static String getPrivateKeyCustomAttributesList(KmipOptions co,
			String type) {
		Map<String, String> custAttrsMap = new HashMap<String, String>();
		String custAttrList = null;
		AsymmetricKey privateKey = co.getPrivateKey();
		CustomAttribute[] customAttributes = privateKey.getCustomAttributes();
		if (customAttributes == null) {
			return null;
		}
		for (int i = 0; i < customAttributes.length; i++) {
			if (customAttributes[i].getType().equals(type)) {
				custAttrsMap.put(customAttributes[i].getName(),
						customAttributes[i].getValue());
			}
		}
		Iterator<Map.Entry<String, String>> it = custAttrsMap.entrySet().iterator();
		StringBuffer kvList = new StringBuffer();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			kvList.append(pair.getKey()).append("=").append(pair.getValue())
					.append(",");
			it.remove();
		}
		custAttrList = replaceLast(kvList.toString(),
				",", "");
		return custAttrList;
	}

	/**
	 * Same packing for the public key's custom attributes; co.getPublicKey() must be set.
	 */
	public static String getPublicKeyCustomAttributesList(KmipOptions co, String type) {
		Map<String, String> custAttrsMap = new HashMap<String, String>();
		String custAttrList = null;
		AsymmetricKey publicKey = co.getPublicKey();
		CustomAttribute[] customAttributes = publicKey.getCustomAttributes();
		if (customAttributes == null) {
			return null;
		}
		for (int i = 0; i < customAttributes.length; i++) {
			if (customAttributes[i].getType().equals(type)) {
				custAttrsMap.put(customAttributes[i].getName(),
						customAttributes[i].getValue());
			}
		}
		Iterator<Map.Entry<String, String>> it = custAttrsMap.entrySet().iterator();
		StringBuffer kvList = new StringBuffer();
		while (it.hasNext()) {
			Map.Entry<String, String> pair = it.next();
			kvList.append(pair.getKey()).append("=").append(pair.getValue())
					.append(",");
			it.remove();
		}
		custAttrList = replaceLast(kvList.toString(),
				",", "");
		return custAttrList;
	}

	/**
	 * Turns requested attribute names into a selection map, keyed by the upper-case server names,
	 * with null values. Double quotes are stripped and spaces trimmed, so a quoted state and '
	 * name' give STATE and NAME. Names not listed are skipped, and repeats collapse into one key.
	 */
	public static Map<String, String> getAllAttributeMap(String[] alo) {

		Map<String, String> attributeMap = new HashMap<String, String>();

		for (String keyValue : alo) {
			if (keyValue.contains("\"")) {
				keyValue = keyValue.replace("\"", "");
			}
			switch (keyValue.trim()) {
			case "activationDate":
				attributeMap.put("ACTIVATION_DATE", null);
				break;
			case "archiveDate":
				attributeMap.put("ARCHIVE_DATE", null);
				break;

			case "blockCipherMode":
				attributeMap.put("BLOCK_CIPHER_MODE", null);
				break;

			case "compromiseDate":
				attributeMap.put("COMPROMISE_DATE", null);
				break;

			case "compromiseOccurrenceDate":
				attributeMap.put("COMPROMISE_OCCURRENCE_DATE", null);
				break;

			case "contactInfo":
				attributeMap.put("CONTACT_INFO", null);
				break;

			case "cryptoUsageMask":
				attributeMap.put("CRYPTO_USAGE_MASK", null);
				break;

			case "cryptographicAlgorithm":
				attributeMap.put("CRYPTOGRAPHIC_ALGORITHM", null);
				break;

			case "cryptographicLength":
				attributeMap.put("CRYPTOGRAPHIC_LENGTH", null);
				break;

			case "deactivationDate":
				attributeMap.put("DEACTIVATION_DATE", null);
				break;

			case "destroyDate":
				attributeMap.put("DESTROY_DATE", null);
				break;

			case "digest":
				attributeMap.put("DIGEST", null);
				break;

			case "fresh":
				attributeMap.put("FRESH", null);
				break;

			case "hashingAlgorithm":
				attributeMap.put("HASHING_ALGORITHM", null);
				break;

			case "initialDate":
				attributeMap.put("INITIAL_DATE", null);
				break;

			case "keyRoleType":
				attributeMap.put("KEY_ROLE_TYPE", null);
				break;

			case "lastChangeDate":
				attributeMap.put("LAST_CHANGE_DATE", null);
				break;

			case "link":
				attributeMap.put("LINK", null);
				break;

			case "linkType":
				attributeMap.put("LINK_TYPE", null);
				break;

			case "linkValue":
				attributeMap.put("LINK_VALUE", null);
				break;

			case "name":
				attributeMap.put("NAME", null);
				break;

			case "nameType":
				attributeMap.put("NAME_TYPE", null);
				break;

			case "nameValue":
				attributeMap.put("NAME_VALUE", null);
				break;

			case "objectType":
				attributeMap.put("OBJECT_TYPE", null);
				break;

			case "paddingMethod":
				attributeMap.put("PADDING_METHOD", null);
				break;

			case "processStartDate":
				attributeMap.put("PROCESS_START_DATE", null);
				break;

			case "protectStopDate":
				attributeMap.put("PROTECT_STOP_DATE", null);
				break;

			case "revocationReasonCode":
				attributeMap.put("REVOCATION_REASON_CODE", null);
				break;

			case "revocationMessage":
				attributeMap.put("REVOCATION_MESSAGE", null);
				break;

			case "state":
				attributeMap.put("STATE", null);
				break;

			case "extractable":
				attributeMap.put("EXTRACTABLE", null);
				break;

			case "neverExtractable":
				attributeMap.put("NEVER_EXTRACTABLE", null);
				break;

			case "sensitive":
				attributeMap.put("SENSITIVE", null);
				break;

			case "alwaysSensitive":
				attributeMap.put("ALWAYS_SENSITIVE", null);
				break;
				
			case "uuid":
				attributeMap.put("UUID", null);
				break;
			
			case "certificateLength":
				attributeMap.put("CERTIFICATE_LENGTH", null);
				break;

			case "certificateType":
				attributeMap.put("CERTIFICATE_TYPE", null);
				break;

			case "x509CertificateSubject":
				attributeMap.put("X_509_CERTIFICATE_SUBJECT", null);
				break;

			case "x509CertificateIssuer":
				attributeMap.put("X_509_CERTIFICATE_ISSUER", null);
				break;

			case "x509CertificateIdentifier":
				attributeMap.put("X_509_CERTIFICATE_IDENTIFIER", null);
				break;

			}
		}
		return attributeMap;
	}

	/**
	 * Reverse mapping from server names to the camelCase names shown to the user.
	 * CONTACT_INFORMATION and CRYPTOGRAPHIC_USAGE_MASK are accepted as aliases. A name not listed,
	 * such as a custom 'x-' name, comes back unchanged, which getAttributeListOutput relies on.
	 */
	public static String getAttribute(String attribute) {
		switch (attribute) {
		case "ACTIVATION_DATE":
			return "activationDate";
		case "ARCHIVE_DATE":
			return "archiveDate";
		case "BLOCK_CIPHER_MODE":
			return "blockCipherMode";
		case "COMPROMISE_DATE":
			return "compromiseDate";
		case "COMPROMISE_OCCURRENCE_DATE":
			return "compromiseOccurrenceDate";
		case "CERTIFICATE_TYPE":
			return "certificateType";
		case "CERTIFICATE_LENGTH":
			return "certificateLength";			
		case "CONTACT_INFO":
		case "CONTACT_INFORMATION":
			return "contactInfo";
		case "CRYPTO_USAGE_MASK":
		case "CRYPTOGRAPHIC_USAGE_MASK":
			return "cryptoUsageMask";
		case "CRYPTOGRAPHIC_ALGORITHM":
			return "cryptographicAlgorithm";
		case "CRYPTOGRAPHIC_LENGTH":
			return "cryptographicLength";
		case "DEACTIVATION_DATE":
			return "deactivationDate";
		case "DESTROY_DATE":
			return "destroyDate";
		case "DIGEST":
			return "digest";
		case "FRESH":
			return "fresh";
		case "HASHING_ALGORITHM":
			return "hashingAlgorithm";
		case "INITIAL_DATE":
			return "initialDate";
		case "KEY_ROLE_TYPE":
			return "keyRoleType";
		case "LAST_CHANGE_DATE":
			return "lastChangeDate";
		case "LINK":
			return "link";
		case "LINK_TYPE":
			return "linkType";
		case "LINK_VALUE":
			return "linkValue";
		case "NAME":
			return "name";
		case "NAME_TYPE":
			return "nameType";
		case "NAME_VALUE":
			return "nameValue";
		case "OBJECT_TYPE":
			return "objectType";
		case "PADDING_METHOD":
			return "paddingMethod";
		case "PROCESS_START_DATE":
			return "processStartDate";
		case "PROTECT_STOP_DATE":
			return "protectStopDate";
		case "REVOCATION_REASON_CODE":
			return "revocationReasonCode";
		case "REVOCATION_MESSAGE":
			return "revocationMessage";
		case "STATE":
			return "state";
		case "EXTRACTABLE":
			return "extractable";
		case "NEVER_EXTRACTABLE":
			return "neverExtractable";
		case "SENSITIVE":
			return "sensitive";
		case "ALWAYS_SENSITIVE":
			return "alwaysSensitive";
		case "UUID":
			return "uuid";
		default:
			return attribute;

		}

	}

	/**
	 * Returns null for a null value or one that begins with 'No data found.', and the value itself
	 * otherwise. The phrase counts only at index 0, not elsewhere in the text.
	 */
	public static String filterData(String value) {
		if (value != null && value.indexOf("No data found.") != 0) {
			return value;
		}
		return null;
	}

	/**
	 * Sets the one field of ca named by the server key, after filterData turns a 'No data found.'
	 * answer into null. The key is trimmed, but simple values are stored untrimmed. NAME, DIGEST,
	 * CUSTOM_ATTRIBUTE and LINK are repacked into the ';' and '#' forms that the output builders
	 * unpack. Unknown keys are logged through print.severe and change nothing.
	 */
	public static void populateAttributeObject(KmipAttributes ca, String key,
			String value) {

		value = filterData(value);
		switch (key.trim()) {
		case "CONTACT_INFO":
			ca.setContactInfo(value);
			break;
		case "PROTECT_STOP_DATE":
			ca.setProtectStopDate(value);
			break;
		case "ACTIVATION_DATE":
			ca.setActivationDate(value);
			break;
		case "DEACTIVATION_DATE":
			ca.setDeactivationDate(value);
			break;
		case "PROCESS_START_DATE":
			ca.setProcessStartDate(value);
			break;
		// A name answer holds values and types as two ';' lists around ' : ', which are paired by
		// position, so 'k1;k2 : text;uri' becomes 'k1;text#k2;uri'. A value without exactly one '
		// : ' is stored whole when Validator.checkString accepts it; otherwise an empty
		// NameAttribute is stored.
		case "NAME":
			if (value != null) {
				String[] nameAttribute = value.split(" : ");
				if (nameAttribute != null && nameAttribute.length == 2) {
					String[] nameValueAttribute = nameAttribute[0]
							.split(DELIMETER);
					String[] nameTypeAttribute = nameAttribute[1]
							.split(DELIMETER);
					StringBuffer nameAttr = new StringBuffer();
					if (nameValueAttribute != null
							&& nameValueAttribute.length > 0
							&& nameTypeAttribute != null
							&& nameTypeAttribute.length > 0) {
						for (int i = 0; i < nameValueAttribute.length; i++) {
							if (nameValueAttribute[i] != null) {
								nameAttr.append(nameValueAttribute[i].trim());
							}
							nameAttr.append(DELIMETER);

							if (nameTypeAttribute[i] != null) {
								nameAttr.append(nameTypeAttribute[i].trim());
							}

							if (i != nameValueAttribute.length - 1) {
								nameAttr.append(SECONDARY_DELIMETER);
							}
						}
						NameAttribute nameBean = new NameAttribute();
						nameBean.setValue(nameAttr.toString());
						ca.setName(nameBean);
					}
					// This break leaves the switch for every two-part value, even one whose lists
					// fail the check above. The whole-value fallback below is therefore reached
					// only when the split did not give two parts.
					break;
				}

				NameAttribute nameBean = new NameAttribute();
				if (Validator.checkString(value)) {
					nameBean.setValue(value);
				}
				ca.setName(nameBean);
			}
			break;
		case "STATE":
			ca.setState(value);
			break;
		// The digest line is "value : algorithm : keyFormatType". It is stored as
		// "value;algorithm;keyFormatType" in digestTmp, not in digest, and getAttributeOutput
		// expands it from there. Three parts are required; an empty value is stored as it is.
		case "DIGEST":
			if (Validator.checkString(value)) {
				String[] digestElems = value.trim().split(" : ");
				StringBuffer digestTmp = new StringBuffer();
				digestTmp.append(digestElems[0]).append(DELIMETER)
						.append(digestElems[1]).append(DELIMETER)
						.append(digestElems[2]);
				ca.setDigestTmp(digestTmp.toString());
			} else if (value != null) {
				ca.setDigestTmp(value);
			}
			break;	
		case "FRESH":
			ca.setFresh(value);
			break;
		case "CRYPTOGRAPHIC_ALGORITHM":
			ca.setCryptographicAlgorithm(value);
			break;
		case "CRYPTOGRAPHIC_LENGTH":
			ca.setCryptographicLength(value);
			break;
		case "CRYPTO_USAGE_MASK":
			ca.setCryptoUsageMask(value);
			break;
		case "INITIAL_DATE":
			ca.setInitialDate(value);
			break;
		case "LAST_CHANGE_DATE":
			ca.setLastChangeDate(value);
			break;
		case "OBJECT_TYPE":
			ca.setObjectType(value);
			break;
		case "REVOCATION_REASON_CODE":
			ca.setRevocationReasonCode(value);
			break;
		case "EXTRACTABLE":
			ca.setExtractable(value);
			break;
		case "NEVER_EXTRACTABLE":
			ca.setNeverExtractable(value);
			break;
		// A custom attribute answer is four ' : ' sections of ';' lists: names, indexes, types and
		// values. They are zipped by position, looping over the index list, into
		// 'name;index;type;value' entries joined by '#'. So 'x-a;x-b : 0;0 : TEXT;NUMBER : v;7'
		// becomes 'x-a;0;TEXT;v#x-b;0;NUMBER;7'. Any other shape is stored as received.
		case "CUSTOM_ATTRIBUTE":
			if (value != null) {
				String[] customAttributeValue = value.split(" : ");
				if (customAttributeValue != null
						&& customAttributeValue.length == 4) {
					String[] atttrName = customAttributeValue[0]
							.split(DELIMETER);
					String[] atttrIndex = customAttributeValue[1]
							.split(DELIMETER);
					String[] atttrType = customAttributeValue[2]
							.split(DELIMETER);
					String[] atttrValue = customAttributeValue[3]
							.split(DELIMETER);

					StringBuffer newValue = new StringBuffer();
					if (atttrName != null && atttrName.length > 0
							&& atttrIndex != null && atttrIndex.length > 0
							&& atttrType != null && atttrType.length > 0
							&& atttrValue != null && atttrValue.length > 0) {
						for (int i = 0; i < atttrIndex.length; i++) {
							if (atttrIndex[i] != null) {
								newValue.append(atttrName[i].trim());
							}
							newValue.append(DELIMETER);

							if (atttrType[i] != null) {
								newValue.append(atttrIndex[i].trim());
							}
							newValue.append(DELIMETER);

							if (atttrName[i] != null) {
								newValue.append(atttrType[i].trim());
							}
							newValue.append(DELIMETER);

							if (atttrValue[i] != null) {
								newValue.append(atttrValue[i].trim());
							}
							if (i != atttrIndex.length - 1) {
								newValue.append(SECONDARY_DELIMETER);
							}
						}
						ca.setCustomAttributes(newValue.toString());
						break;
					} else {
						ca.setCustomAttributes(value);
						break;
					}
				} else {
					ca.setCustomAttributes(value);
				}
			}
			break;
		case "COMPROMISE_DATE":
			ca.setCompromiseDate(value);
			break;
		case "COMPROMISE_OCCURRENCE_DATE":
			ca.setCompromiseOccurrenceDate(value);
			break;
		case "REVOCATION_MESSAGE":
			ca.setRevocationMessage(value);
			break;
		case "ARCHIVE_DATE":
			ca.setArchiveDate(value);
			break;
		case "KEY_ROLE_TYPE":
			ca.setKeyRoleType(value);
			break;
		case "BLOCK_CIPHER_MODE":
			ca.setBlockCipherMode(value);
			break;
		// The link line is "a : b", stored as "a;b" in linkTmp. Exactly two parts are read; an
		// empty value is stored as it is.
		case "LINK":
			if (Validator.checkString(value)) {
				String[] linkElems = value.trim().split(" : ");
				StringBuffer linkTmp = new StringBuffer();
				linkTmp.append(linkElems[0]).append(DELIMETER)
						.append(linkElems[1]);
				ca.setLinkTmp(linkTmp.toString());
			} else if (value != null) {
				ca.setLinkTmp(value);
			}
			break;

		case "NAME_TYPE":
			ca.setNameType(value);
			break;
		case "NAME_VALUE":
			ca.setNameValue(value);
			break;
		case "PADDING_METHOD":
			ca.setPaddingMethod(value);
			break;
		case "DESTROY_DATE":
			ca.setDestroyDate(value);
			break;
		case "UUID":
			ca.setUuid(value);
			break;			
		case "CERTIFICATE_TYPE":
			ca.setCertificateType(value);
			break;
		case "CERTIFICATE_LENGTH":
			ca.setCertificateLength(value);
			break;
		case "X_509_CERTIFICATE_IDENTIFIER":
			ca.setX509CertificateIdentifier(value);
			break;
		case "X_509_CERTIFICATE_SUBJECT":
			ca.setX509CertificateSubject(value);
			break;
		case "X_509_CERTIFICATE_ISSUER":
			ca.setX509CertificateIssuer(value);
			break;			

		default:
			print.severe(key);
		}
	}

	/**
	 * Replaces only the last occurrence of substring and returns the input unchanged when there is
	 * none. The builders use it to drop the final comma, so 'A=1,B=2,' becomes 'A=1,B=2' and an
	 * empty string stays empty.
	 */
	public static String replaceLast(String string, String substring, String replacement) {
		int index = string.lastIndexOf(substring);
		if (index == -1) {
			return string;
		}
		return string.substring(0, index) + replacement
				+ string.substring(index + substring.length());
	}

	/**
	 * Prints a Success object whose 'output' holds each non-empty name, trimmed, with an empty
	 * string value. A null or empty array prints Failure with 'Object not found'. An IOException
	 * from the composer is logged and nothing is printed.
	 */
	public void postProcessing(String[] object) {
		try {
			String json = null;
			ObjectComposer<JSONComposer<String>> objectComposer = null;
			ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
			JSONComposer<String> endComposer = null;

			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();
			if (object != null && object.length > 0) {
				objectComposer = objectComposer.put("result",
						"Success");
				jsonComposer = objectComposer.startObjectField("output");

				for (String key : object) {
					if (Validator.checkString(key))
						jsonComposer.put(key.trim(), "");
				}

			} else {
				objectComposer = objectComposer.put("result",
						"Failure");
				objectComposer = objectComposer.put("message",
						"Object not found");
			}
			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
			System.out.println(json);
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
	}

	/**
	 * Prints the fixed Failure object with the message 'Object not found'.
	 */
	public void postProcessing() {
		try {
			String json = null;
			ObjectComposer<JSONComposer<String>> objectComposer = null;
			JSONComposer<String> endComposer = null;

			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();
			objectComposer = objectComposer.put("result",
					"Failure");
			objectComposer = objectComposer.put("message",
					"Object not found");

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
			System.out.println(json);

		} catch (IOException e) {
			print.severe(e.getMessage());
		}
	}

	/**
	 * Prints attributes held in a KmipAttributes bean. The result is 'Success' when the bean is
	 * non-null and null otherwise. For node 'attributes' the pairs go under value.attributes. For
	 * any other node, each line of the bean's serialized text becomes an array of its
	 * comma-separated parts under the field named by node.
	 */
	public void postProcessing(KmipAttributes object, String node) {

		String json = null;
		String result = null;
		String output = null;
		String[] lines = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		JSONComposer<String> endComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;
		ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> jsonComposer2 = null;

		if (object != null) {
			result = "Success";
		}

		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if ("attributes".equalsIgnoreCase(node)) {
				jsonComposer = objectComposer
						.startObjectField("value");
			} else {
				jsonComposer = objectComposer.startObjectField(node);
			}

			if ("attributes".equalsIgnoreCase(node)) {
				try {
					jsonComposer2 = jsonComposer.startObjectField(node);

					// The bean is serialized and its braces removed, so a nested name object ends
					// up on one comma piece as "name" : "value" : "k1". The parsing below relies
					// on ' : ' between each key and its value.
					output = jsonUtil.convertBytesAsString(object);
					output = output.replace("{", "").replace("}", "");
					String[] attrResult = output.split(",");

					for (String element : attrResult) {
						// skip entries whose type or value fields are empty
						if (element.contains("\"type\" : \"\"")
								|| (element.contains("\"value\" : \"\"")
										|| (element
												.contains("\"newValue\" : \"\"") || (element
												.contains("\"newType\" : \"\"")))))
							continue;
						// In such a name piece the inner "value" : label is removed, leaving
						// "name" : "k1", so the split yields key name and value k1. Any piece
						// containing both words is treated this way.
						if (element.contains("name") && element.contains("value")) {
							element = element.replace("\"value\" : ", "").trim();
						}						
						// Only the first two ' : ' parts are used, and quotes are then stripped
						// from both.
						String[] keyValue = element.split(" : ");
						String localKey = keyValue[0].replaceAll("\"", "")
								.trim();
						String localValue = keyValue[1].replaceAll("\"", "")
								.trim();
						jsonComposer2.put(localKey, localValue.trim());
					}

				} catch (IOException e) {

					print.severe(e.getMessage());
				}
			} else {

				output = jsonUtil.convertBytesAsString(object);
				lines = output.split("\n");
				for (String element : lines) {
					localArray = jsonComposer.startArrayField(node);

					String[] elements = element.trim().split(",");
					for (String strTemp : elements) {
						localArray.add(strTemp);
					}
					localArray.end();
				}
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());

		}
		// println is outside the try, so when composing fails the error is logged and the text
		// null is printed.
		System.out.println(json);
	}

	/**
	 * Stores the response on kmipService, then prints it. The MediaType comparison is by
	 * reference, so only the shared TEXT_PLAIN_TYPE constant selects CommonUtil.printMessage with
	 * the message and result. Otherwise the service is recorded when beanID is set, and the
	 * response's toString() is printed.
	 */
	public void postProcessing(ResponseObject object, MediaType mediaType) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			CommonUtil.printMessage(object.getMessage(), object.getResult());
		} else {
			// Recording appends kmipService to KmipOkv's processed list, and its position there is
			// what a later '#n#' uuid resolves against in processUuid. Every entry is then logged
			// at fine level after SecuredBean.cleanText.
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			if (object != null) System.out.println(object.toString());
		}
	}

	/**
	 * Text mode prints only the message, and in this method the response is not stored on
	 * kmipService in that mode. In JSON mode, a response whose toString() contains a Failure
	 * result is printed as it is. Otherwise the stored bean is serialized and 'systemValues' is
	 * renamed to 'value'.
	 */
	public void postProcessingMap(ResponseObject object, MediaType mediaType) {
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			String value = object.getMessage();
			System.out.println(value);
		} else {
			kmipService.setResponseObject(object);
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			try {
				if (object != null && object.toString().contains("\"result\" : \"Failure\"")) {
					System.out.println(object.toString());
				} else {
					String finalOutput = jsonUtil
							.convertBeantoJson(kmipService.getResponseObject());
					// String.replace renames every occurrence in the text, including any inside
					// values, not only the field name.
					finalOutput = finalOutput.replace("systemValues",
						"value");
					System.out.println(finalOutput);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
			}
		}
	}

	/**
	 * Same flow as postProcessingMap, for responses that carry a list; here the renamed field is
	 * 'systemArrayValues'.
	 */
	public void postProcessingArrayList(ResponseObject object, MediaType mediaType) {
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			String value = object.getMessage();
			System.out.println(value);
		} else {
			kmipService.setResponseObject(object);
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			try {
				if (object != null && object.toString().contains("\"result\" : \"Failure\"")) {
					System.out.println(object.toString());
				} else {
					String finalOutput = jsonUtil
							.convertBeantoJson(kmipService.getResponseObject());
					finalOutput = finalOutput.replace(
							"systemArrayValues", "value");
					System.out.println(finalOutput);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
			}
		}
	}

	/**
	 * Text mode prints the raw output from the response's value. JSON mode records the service and
	 * serializes the stored response bean with no field renaming.
	 */
	public void postProcessingOutput(ResponseObject object,
			MediaType mediaType) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			String output;
			try {
				output = jsonUtil.convertBeantoJson(kmipService.getResponseObject());
				System.out.println(output);
			} catch (IOException e) {
				print.severe(e.getMessage());
			}
		}
	}

	/**
	 * Same steps as postProcessingOutput, except that the JSON is built by getCustomOutput for the
	 * given node.
	 */
	public void postCustomProcessing(ResponseObject object, MediaType mediaType,String node) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());

		} else {

			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			String json = getCustomOutput(kmipService.getResponseObject(),node);
			System.out.println(json);
		}

	}

	/**
	 * Prints attribute answers: raw output in text mode, or otherwise the JSON from
	 * getAttributeOutput for the given node after the service is recorded.
	 */
	public void postAttributeProcessing(ResponseObject object,
			MediaType mediaType,String node) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());

		} else {

			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			String json = getAttributeOutput(kmipService.getResponseObject(),node);
			System.out.println(json);
		}

	}
	
	/**
	 * Same steps as postAttributeProcessing, and both format through getAttributeOutput.
	 */
	public void postFetchProcessing(ResponseObject object,
			MediaType mediaType,String node) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());

		} else {

			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			String json = getAttributeOutput(kmipService.getResponseObject(),node);
			System.out.println(json);
		}

	}	

	/**
	 * Builds the JSON for attribute answers, always writing the result field, which may be null. A
	 * message other than '0' is printed in place of any value, and '0' counts as no message. For
	 * node 'attributes', the comma-separated 'KEY=value' output is parsed into kmipService's
	 * option attributes and re-emitted with the packed fields unpacked. For other nodes, each
	 * output line becomes an array.
	 */
	public String getAttributeOutput(ResponseObject object,String node) {

		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] lines = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		JSONComposer<String> endComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;
		ArrayComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> localArray2 = null;
		ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> jsonComposer2 = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}

		if (output != null) {
			lines = output.split("\n");
		}
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (lines != null) {
				if ("attributes".equalsIgnoreCase(node)) {
					jsonComposer = objectComposer
								.startObjectField("value");
				} else {
					jsonComposer = objectComposer.startObjectField(node);
				}

				if ("attributes".equalsIgnoreCase(node)) {
					
					jsonComposer2 = jsonComposer.startObjectField(node);
					ValueObject value = object.getValue();
					String[] intermediateResult = value.getOutput().split(
							",");

					// The options' KmipAttributes bean is filled in place. Fields already set in
					// it, from the user's options or an earlier call, stay there and reach the
					// serialized text below.
					KmipOptions co = kmipService.getOptions();

					for (String key : intermediateResult) {
						// Only the first two '='-separated parts are used, so 'A=b=c' stores b,
						// and a piece without '=' is skipped. Because the output is split on
						// commas first, values cannot carry commas; the '#' and ':' packing of
						// distinguished names avoids that.
						String[] keyValue = key.split("=");
						if (Validator.checkString(key) && keyValue.length > 1)
							populateAttributeObject(co.getAttributes(),
									keyValue[0], keyValue[1]);
					}
					try {
						String tempOutput = jsonUtil.convertBytesAsString(co
								.getAttributes());
						tempOutput = tempOutput.replace("{", "").replace("}",
								"");
						String[] attrResult = tempOutput.split(",");

						for (String element : attrResult) {						

							// The slice drops one leading character and the closing quote before '
							// : ', and the quote removal and trim below clean the rest. For the
							// piece '\n  "state" : "Active"' the key is state and the value is
							// Active.
							int i = element.indexOf(" : ");
							String[] keyValue = new String[2];
							keyValue[0] = element.substring(1, i - 1);
							keyValue[1] = element.substring(i + 2,
									element.length());
							
							String localKey = keyValue[0].replaceAll("\"", "")
									.trim();
							String localValue = null;
							// For the nested name piece, both labels are removed to leave the
							// packed list, so "name" : "value" : "k1;text#k2;uri" gives
							// k1;text#k2;uri.
							if (localKey.equalsIgnoreCase("name") && element.contains("value")) {
								localValue = element.replace("\"name\" : ", "").replace(
										"\"value\" : ", "").replace("\"", "")
										.trim();
							} else {
								localValue = keyValue[1].replaceAll("\"", "")
										.trim();
							}

							// Each '#' entry of the name is a 'value;type' pair turned into a
							// NameAttribute, so 'k1;text#k2;uri' prints [{k1,text},{k2,uri}]. An
							// entry without a ';' part cannot fill the type.
							if (localKey.equalsIgnoreCase(NAME_ATTR)) {
								localArray2 = jsonComposer2
										.startArrayField(NAME_ATTR);
								String[] elements = localValue.trim().split(
										SECONDARY_DELIMETER);

								for (String strTemp : elements) {
									String[] localAttributes = strTemp.trim()
											.split(DELIMETER);
									NameAttribute nameAttr = new NameAttribute();
									nameAttr.setValue(localAttributes[0].trim());
									nameAttr.setType(localAttributes[1].trim());
									localArray2.addObject(nameAttr);
								}
								localArray2.end();
							} else if (localKey.equalsIgnoreCase(DIGEST_ATTR_TMP)) {
								
								String[] elements = localValue.trim().split(
										DELIMETER);
								DigestAttribute digestAttr = new DigestAttribute();
								
								if (Validator.checkString(elements[0])) {
									digestAttr.setDigestValue(elements[0].trim());
								}
								if (Validator.checkString(elements[1])) {
									digestAttr.setAlgorithm(elements[1].trim());
								}
								if (Validator.checkString(elements[2])) {
									digestAttr.setKeyFormatType(elements[2].trim());
								}
								jsonComposer2.putObject(DIGEST_ATTR, digestAttr);
						
							} else if (localKey.equalsIgnoreCase(LINK_ATTR_TMP)) {
								
								String[] elements = localValue.trim().split(
										DELIMETER);
								LinkAttribute linkAttr = new LinkAttribute();
								
								if (Validator.checkString(elements[0])) {
									linkAttr.setLinkValue(elements[0].trim());
								}
								if (Validator.checkString(elements[1])) {
									linkAttr.setLinkType(elements[1].trim());
								}
								jsonComposer2.putObject(LINK_ATTR, linkAttr);
							}
							else if (localKey.equalsIgnoreCase(CRYPO_USAGE_MASK_ATTR)) {
								localArray2 = jsonComposer2
										.startArrayField(CRYPO_USAGE_MASK_ATTR);
								String[] elements = localValue.trim().split(
										DELIMETER);

								for (String strTemp : elements) {
									localArray2.addObject(strTemp);
								}
								localArray2.end();
							}
							else if (localKey.equalsIgnoreCase(X509_CERTIFICATE_IDENTIFIER)) {
								// The certificate identifier is written as read, without the '#'
								// and ':' decoding that issuer and subject get.
								jsonComposer2.put(localKey, localValue);
							}
							else if (localKey.equalsIgnoreCase(X509_CERTIFICATE_ISSUER)) {
								// Issuer and subject come back in the packed form that locate and
								// fetch send: '#' becomes ',' and ':' becomes '=', so 'CN:x#O:y'
								// reads 'CN=x,O=y'. Any ':' that was part of a value also turns
								// into '='.
								localValue = localValue.replace(
										SECONDARY_DELIMETER, ",");
								localValue = localValue.replace(
										COLON_DELIMETER, "=");
								jsonComposer2.put(localKey, localValue);
							}
							else if (localKey.equalsIgnoreCase(X509_CERTIFICATE_SUBJECT)) {
								localValue = localValue.replace(
										SECONDARY_DELIMETER, ",");
								localValue = localValue.replace(
										COLON_DELIMETER, "=");
								jsonComposer2.put(localKey, localValue);
							}
							else if (!localKey.equalsIgnoreCase(CUSTOM_ATTR)) {
								// Every other field except the custom attributes is written as a
								// plain string; custom attributes are left to the second pass.
								jsonComposer2.put(localKey, localValue);
							}
						}

						// The second pass over the same pieces prints custom attributes as an
						// array of objects on the 'value' object itself, beside 'attributes'. Each
						// '#' entry must have the four ';' fields that populateAttributeObject
						// packs: name, index, type and value, in that order.
						for (String element : attrResult) {

							String[] keyValue = element.split(" : ");
							String localKey = keyValue[0]
									.replaceAll("\"", "").trim();
											
							String localValue = null;
							if (localKey.equalsIgnoreCase("name") && element.contains("value")) {
								localValue = element.replace("\"name\" : ", "").replace(
										"\"value\" : ", "").replace("\"", "")
										.trim();
							} else {
								localValue = keyValue[1].replaceAll("\"", "")
										.trim();
							}

							if (localKey.equalsIgnoreCase(CUSTOM_ATTR)) {

								localArray = jsonComposer
										.startArrayField(CUSTOM_ATTR);
								String[] elements = localValue.trim().split(
										SECONDARY_DELIMETER);

								for (String strTemp : elements) {
									String[] localAttributes = strTemp.trim()
											.split(DELIMETER);
									CustomAttribute customAttr = new CustomAttribute();
									customAttr.setName(localAttributes[0]);
									customAttr.setIndex(localAttributes[1]);
									customAttr.setType(localAttributes[2]);
									customAttr.setValue(localAttributes[3]);
									localArray.addObject(customAttr);
								}
								localArray.end();
							}
						}

					} catch (IOException e) {
						print.severe(e.getMessage());
					}
				}

				else {
					// For any other node, each output line becomes an array of its comma-separated
					// parts, untrimmed, and each array is opened under the field named by node.
					for (String element : lines) {
						localArray = jsonComposer.startArrayField(node);

						String[] elements = element.trim().split(
								",");
						for (String strTemp : elements) {
							localArray.add(strTemp);
						}
						localArray.end();
					}
				}
			}

			// Ending the root object and finishing the composer produce the string that is
			// returned.
			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
		return json;

	}	

	/**
	 * Builds JSON that lists attribute names with empty values, with the same message and line
	 * rules as getAttributeOutput. For node 'attributes', each comma-separated name in the output
	 * marks a field of kmipService's option attributes, and the re-serialized bean's keys are
	 * printed. Other nodes print lines as arrays.
	 */
	public String getCustomOutput(ResponseObject object,String node) {

		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] lines = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		JSONComposer<String> endComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;
		ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> jsonComposer2 = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}
		if (output != null) {
			lines = output.split("\n");
		}
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (lines != null) {

				if ("attributes".equalsIgnoreCase(node)) {
					jsonComposer = objectComposer
							.startObjectField("value");
				} else {
					jsonComposer = objectComposer.startObjectField(node);
				}

				if ("attributes".equalsIgnoreCase(node)) {
					jsonComposer2 = jsonComposer.startObjectField(node);
					ValueObject value = object.getValue();
					String[] intermediateResult = value.getOutput().split(",");

					KmipOptions co = kmipService.getOptions();

					for (String key : intermediateResult) {
						// Each name is passed with an empty value, so only which fields the server
						// named matters here, not their contents.
						if (Validator.checkString(key))
							populateAttributeObject(co.getAttributes(), key, "");
					}
					try {
						String tempOutput = jsonUtil.convertBytesAsString(co.getAttributes());
						tempOutput = tempOutput.replace("{", "").replace("}", "");
						String[] attrResult = tempOutput.split(",");

						for (String element : attrResult) {

							// Quotes, ' : ' and newlines are stripped from each piece. A piece
							// with an empty value, such as '\n  "state" : ""', is reduced to just
							// state.
							String key = element.replaceAll("\"", "")
									.replaceAll(" : ", "").replaceAll("\n", "")
									.trim();
							jsonComposer2.put(key, "");
						}
					} catch (IOException e) {
						print.severe(e.getMessage());
					}
				} else {
					for (String element : lines) {
						localArray = jsonComposer.startArrayField(node);

						String[] elements = element.trim().split(",");
						for (String strTemp : elements) {
							localArray.add(strTemp);
						}
						localArray.end();
					}
				}

			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());

		}
		return json;

	}	
	
	/**
	 * Prints the attribute names of an object. The comma-separated server names are mapped to
	 * camelCase under value.attributes, and names starting with 'x-' go to a separate
	 * customAttributes array. The message rule is the same as in the other builders.
	 */
	public String getAttributeListOutput(ResponseObject object) {

		String json = null;
		String result = null;
		String message = null;
		boolean flag = false;
		String output = null;
		String[] items = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> arrayComposer = null;
		JSONComposer<String> endComposer = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}
		
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (output != null) {
				jsonComposer = objectComposer.startObjectField("value");
				items = output.split(",");
				if (items != null && items.length > 0) {
					// The attributes array is started whenever output is present, so a list made
					// only of custom names prints an empty attributes array.
					arrayComposer = jsonComposer.startArrayField("attributes");
					for (int i = 0; i < items.length; i++) {
						// Names starting with 'x-' in any case are held back for the second array,
						// and all others go through getAttribute. 'STATE,NAME,x-team' gives
						// attributes ['state','name'] and customAttributes ['x-team'].
						if (items[i].trim().toLowerCase().startsWith("x-")) {
							flag = true;
							continue;
						} else {
							arrayComposer
							.add(getAttribute(items[i].trim()));
						}						
					} 
					arrayComposer.end();
				}

				// The customAttributes array is added only when at least one 'x-' name was seen.
				// Those names also pass through getAttribute, which returns them unchanged.
				if (flag) {
					arrayComposer = jsonComposer.startArrayField("customAttributes");
					for (int i = 0; i < items.length; i++) {
						if (items[i].trim().toLowerCase().startsWith("x-")) {
							arrayComposer
							.add(getAttribute(items[i].trim()));
						} 
								
					} 
					arrayComposer.end();
				}
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
		return json;

	}

	/**
	 * Prints located identifiers: each output line becomes one untrimmed entry of value.uuids, and
	 * an empty output gives a single empty entry.
	 */
	public String getLocateOutput(ResponseObject object) {

		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] items = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> arrayComposer = null;
		JSONComposer<String> endComposer = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (output != null) {
				jsonComposer = objectComposer.startObjectField("value");
				items = output.split("\n");
				if (items != null && items.length > 0) {
					arrayComposer = jsonComposer.startArrayField("uuids");
					for (int i = 0; i < items.length; i++) {
						arrayComposer.add(items[i]);
					}
					arrayComposer.end();
				}
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
		return json;
	}
	
	/**
	 * Prints the server's capability answer, reading the objects and operations lists from their
	 * prefixed lines.
	 */
	public  String getQueryOutput(ResponseObject object) {

		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] lines = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		JSONComposer<String> endComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}
		if (output != null) {
			lines = output.split("\n");
		}
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (lines != null) {

				jsonComposer = objectComposer
							.startObjectField("value");
	
				for (String element : lines) {
					// Only lines that begin 'Object :' or 'Operation :' are used. The prefix is
					// removed and the rest is split on commas and trimmed, so 'Object : a, b'
					// gives objects ['a','b']. Other lines are ignored.
					if (element.startsWith("Object :")) {
						element = element.replaceAll("Object :","");
						localArray = jsonComposer.startArrayField("objects");
						String[] elements = element.trim().split(",");
						for (String strTemp : elements) {
							localArray.add(strTemp.trim());
						}
						localArray.end();
					}
					if (element.startsWith("Operation :")) {
						element = element.replaceAll("Operation :","");
						localArray = jsonComposer.startArrayField("operations");
						String[] elements = element.trim().split(",");
						for (String strTemp : elements) {
							localArray.add(strTemp.trim());
						}
						localArray.end();
					}
				}
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());

		}
		return json;

	}
	
	/**
	 * Prints the two identifiers of a created key pair: the first output line as privateKeyUUID
	 * and the second as publicKeyUUID. A message other than '0' replaces both.
	 */
	public String getCreateKeyPairOutput(ResponseObject object) {

		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] items = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		JSONComposer<String> endComposer = null;

		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null)
			output = object.getValue().getOutput();
		}
		try {
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();

			objectComposer = objectComposer.put("result", result);
			if (message != null && !"0".equalsIgnoreCase(message)) {
				objectComposer = objectComposer.put("message", message);
			} else if (output != null) {
				jsonComposer = objectComposer.startObjectField("value");
				items = output.split("\n");
				if (items != null && items.length > 0) {
					jsonComposer.put("privateKeyUUID", items[0]);
					jsonComposer.put("publicKeyUUID", items[1]);
				}
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
		return json;
	}	
	
	/**
	 * Text mode prints the raw name list. JSON mode records the service and prints
	 * getAttributeListOutput.
	 */
	public void postProcessingAttributeListOutput(ResponseObject object, MediaType mediaType) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			
			String json = getAttributeListOutput(kmipService.getResponseObject());
			System.out.println(json);
		}
	}	
	
	/**
	 * Text mode prints message and result through CommonUtil.printMessage rather than the located
	 * identifiers. JSON mode records the service and prints getLocateOutput.
	 */
	public void postProcessingLocateOutput(ResponseObject object, MediaType mediaType) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			CommonUtil.printMessage(object.getMessage(), object.getResult());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			
			String json = getLocateOutput(kmipService.getResponseObject());
			System.out.println(json);
		}
	}	
	
	/**
	 * Text mode prints the raw answer. JSON mode records the service and prints getQueryOutput.
	 */
	public void postProcessingQueryOutput(ResponseObject object, MediaType mediaType) {

		kmipService.setResponseObject(object);
			
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			String json = getQueryOutput(kmipService.getResponseObject());
			System.out.println(json);
		}
			
	}

	/**
	 * Prints or saves the result of a crypto action named by action. Text mode extracts the value
	 * from the message. JSON mode records the service, writes returned data to the files named in
	 * the options, and prints the response with those entries replaced by the file paths.
	 */
	public void postCryptoProcessing(ResponseObject object, MediaType mediaType, String action) {

		String finalOutput = null;
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			// Text mode reads getResult() without a null check on the response, so object must be
			// non-null here.
			if (object.getResult().equalsIgnoreCase("Success")) {
				String value = object.getMessage();
				switch (DataActionSet.get(action)) {
				case SIGN: {
					String dataFilePath = cryptoService.getOptions().getSignatureData();
					// The value is the text after the first '=' with the last character dropped,
					// so a message 'x=abc]' yields 'abc'.
					value = value.substring(value.indexOf("=") + 1, value.length() - 1);
					if (dataFilePath != null) {
						// The signature text is written with String.getBytes(), which uses the
						// platform default charset, rather than printed.
						Utility.writeToFile(dataFilePath, value.getBytes());
					} else {
						System.out.println(value);
					}
					break;
				}
				case VERIFY_SIGN: {
					if (value != null)
						value = value.substring(value.indexOf("=") + 1, value.length() - 1);
					System.out.println(value);
					break;
				}
				default:
					System.out.println(value);
				}
			} else {
				String value = object.getMessage();
				// Failure messages get the same '=' and last-character trimming before printing.
				value = value.substring(value.indexOf("=") + 1, value.length() - 1);
				System.out.println(value);
			}
		} else {
			// Unlike the KMIP methods, the response is stored on cryptoService only in JSON mode.
			cryptoService.setResponseObject(object);

			if (beanID > -1) {
				// Crypto results go to CryptoOkv's processed list. The KMIP list read by processUuid
				// gets an empty service in their place, so that a later "#n#" still counts this entry.
				cryptoServiceList = CryptoOkv.getProcessedlist();
				cryptoServiceList.add(cryptoService);
				CryptoOkv.setProcessedlist(cryptoServiceList);
				KmipOkv.getProcessedlist().add(new KmipService());

				for (int i = 0; i < cryptoServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(cryptoServiceList.get(i)
							.toString()));
				}
			}
			try {
				// A response whose text contains a Failure result is printed as it is, and no
				// files are written.
				if (object != null && object.toString().contains("\"result\" : \"Failure\"")) {
					System.out.println(object.toString());
				} else {
				switch (DataActionSet.get(action)) {
				case SIGN: {
					String dataFilePath = cryptoService.getOptions().getSignatureData();				
					if (dataFilePath != null) {
						// When a signature path is given, the signatureData entry of the
						// response's system values is written there.
						String outputData = cryptoService.getResponseObject().getSystemValues().get("signatureData").toString();
						Utility.writeToFile(dataFilePath, outputData.getBytes());
						if (cryptoService.getResponseObject().getResult().equalsIgnoreCase("Success")) {
							// With the signature saved to the file, a successful sign prints a new
							// ResponseObject built from HTTPS_OK in place of the signature.
							// Otherwise the full response is printed with 'systemValues' renamed.
							finalOutput = jsonUtil.convertBeantoJson(new ResponseObject(HTTPS_OK));
						} else {
							finalOutput = jsonUtil.convertBeantoJson(cryptoService.getResponseObject());
							finalOutput = finalOutput.replace("systemValues", "value");
						}
					} else {
						finalOutput = jsonUtil
								.convertBeantoJson(cryptoService.getResponseObject());
						finalOutput = finalOutput.replace("systemValues", "value");
					}
					break;
				}
				case VERIFY_SIGN: {
					finalOutput = jsonUtil
							.convertBeantoJson(cryptoService.getResponseObject());
					finalOutput = finalOutput.replace("systemValues", "value");
					break;
				}
				case ENCRYPT: {
					String dataFilePath = cryptoService.getOptions().getEncryptedData();					
					// The encrypted data comes back base64-encoded. It is decoded, converted to
					// the format named by the options' data format, and written to the
					// encryptedData path.
					String outputData = cryptoService.getResponseObject().getSystemValues().get("encryptedData").toString();
					byte[] data = Utility.base64ToBytes(outputData.getBytes());
					byte[] formattedData = Utility.bytesToDataFormat(data,DataFormatType.getFormat(cryptoService.getOptions().getDataFormat()));
					Utility.writeToFile(dataFilePath, formattedData);
					// The map entry is replaced by the file path, so the printed JSON shows where
					// the data went rather than the data itself.
					cryptoService.getResponseObject().getSystemValues().replace("encryptedData", dataFilePath);			
					// A returned IV is written only when the options name an ivOut path; otherwise
					// it stays in the printed response as received.
					if (cryptoService.getResponseObject().getSystemValues().get("ivOut") != null) {				
						String ivOutFilePath = cryptoService.getOptions().getIvOut();
						if (ivOutFilePath != null) {
							String ivOut = cryptoService.getResponseObject().getSystemValues().get("ivOut").toString();
							byte[] iv = Utility.base64ToBytes(ivOut.getBytes());
							byte[] formattedIV = Utility.bytesToDataFormat(iv, DataFormatType.getFormat(cryptoService.getOptions().getDataFormat()));
							Utility.writeToFile(ivOutFilePath, formattedIV);
							cryptoService.getResponseObject().getSystemValues().replace("ivOut", ivOutFilePath);
						}
					}
					// A returned tag is always written, to the path in the options'
					// authenticatedEncryptionTag, and its entry is then replaced by that path.
					if (cryptoService.getResponseObject().getSystemValues().get("authenticatedEncryptionTag") != null) {			
						String authEncrTagFilePath = cryptoService.getOptions().getAuthenticatedEncryptionTag();
						String authEncrTagOut = cryptoService.getResponseObject().getSystemValues().get("authenticatedEncryptionTag").toString();
						byte[] authEncr = Utility.base64ToBytes(authEncrTagOut.getBytes());
						byte[] formattedAuthEncrTag = Utility.bytesToDataFormat(authEncr, DataFormatType.getFormat(cryptoService.getOptions().getDataFormat()));
						Utility.writeToFile(authEncrTagFilePath, formattedAuthEncrTag);
						cryptoService.getResponseObject().getSystemValues().replace("authenticatedEncryptionTag", authEncrTagFilePath);
					}
					finalOutput = jsonUtil.convertBeantoJson(cryptoService.getResponseObject());
					finalOutput = finalOutput.replace("systemValues", "value");
					break;
				}
				case DECRYPT: {
					String dataFilePath = cryptoService.getOptions().getDecryptedData();					
					// Decrypted data follows the same decode, format, write and path-replacement
					// steps as the encrypted data.
					String outputData = cryptoService.getResponseObject().getSystemValues().get("decryptedData").toString();						
					byte[] data = Utility.base64ToBytes(outputData.getBytes());
					byte[] formattedData = Utility.bytesToDataFormat(data,DataFormatType.getFormat(cryptoService.getOptions().getDataFormat()));
					Utility.writeToFile(dataFilePath, formattedData);							
					cryptoService.getResponseObject().getSystemValues().replace("decryptedData", dataFilePath);
					finalOutput = jsonUtil
							.convertBeantoJson(cryptoService.getResponseObject());
					finalOutput = finalOutput.replace("systemValues", "value");
					break;
				}
				// Other actions leave finalOutput null, so the println below prints null.
				default:
					break;
				}
					System.out.println(finalOutput);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
			}
		}
	}

	/**
	 * Text mode prints message and result. JSON mode records the service and prints
	 * getCreateKeyPairOutput.
	 */
	public void postProcessingCreateKeyPairOutput(ResponseObject object, MediaType mediaType) {

		kmipService.setResponseObject(object);

		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			CommonUtil.printMessage(object.getMessage(), object.getResult());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}
			
			String json = getCreateKeyPairOutput(kmipService.getResponseObject());
			System.out.println(json);
		}
	}

	/**
	 * Adds one attribute after checking Attribute.isModifiable and reporting a non-modifiable name
	 * through CommonUtil.processErrorWithParam. A name attribute has its type split off; other
	 * attributes are sent with a null type. The name is trimmed and upper-cased before sending.
	 */
	public static ResponseObject addAttributes(String uid, String attr_name,
			String attr_value, MediaType mediatype) {
		ResponseObject output = null;
		String attr_type = null;

		if (!Attribute.isModifiable(attr_name)) {
			CommonUtil.processErrorWithParam("NOT_MODIFIABLE_ATTRIBUTE",
					new String[] { attr_name });
		}
		if (Attribute.NAME.name().equalsIgnoreCase(attr_name)) {
			// The value is split at the first slash, so 'k1/uri' gives value k1 and type uri. A
			// value with no slash, or with a slash only at index 0 such as '/x', is sent whole
			// with type text.
			if (attr_value.indexOf("/") > 0) {
				String tmp = attr_value;
				attr_value = tmp.substring(0, tmp.indexOf("/"));
				attr_type = tmp.substring(tmp.indexOf("/") + 1);
			} else {
				attr_type = "text";
			}

			// The name type must be text or uri, without regard to case; any other type is
			// reported instead of sent.
			if (!attr_type.equalsIgnoreCase("text")
					&& !attr_type.equalsIgnoreCase("uri")) {
				CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_TYPE",
						new String[] { attr_type });
			} else {
				output = addAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, attr_type, mediatype);
			}		
		} else {
			output = addAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, attr_type, mediatype);
		}
		return output;
	}

	/**
	 * Modifies one attribute after the same modifiable check. A usage mask is validated and
	 * converted, a name is split into value and type parts, and anything else is sent as given
	 * with a null type.
	 */
	public static ResponseObject modifyAttributes(String uid, String attr_name,
			String attr_value, MediaType mediatype) {
		ResponseObject output = null;
		String attr_type = null;

		if (!Attribute.isModifiable(attr_name)) {
			CommonUtil.processErrorWithParam("NOT_MODIFIABLE_ATTRIBUTE",
					new String[] { attr_name });
		}
		if (Attribute.CRYPTO_USAGE_MASK.name().equalsIgnoreCase(attr_name)) {
			// A valid mask is converted with UsageMask.getUsageMask before sending; an invalid one
			// is reported as INVALID_MASK.
			if (CryptoValidator.isValidUsageMask(attr_value)) {
				attr_value = UsageMask.getUsageMask(attr_value);
				output = modifyAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, attr_type, mediatype);
						
			} else {
				CommonUtil.processErrorWithParam("INVALID_MASK",
						new String[] { attr_value });
			}
		} else if (Attribute.NAME.name().equalsIgnoreCase(attr_name)) {
			// A modify name comes as "value:newValue/type/newType" (getAttributeMap): it is sent as
			// value "value:newValue" and type "type/newType", and both types must be text or uri.
			if (attr_value != null && attr_value.indexOf("/") > 0) {
				String tmp = attr_value;
				attr_value = tmp.substring(0, tmp.indexOf("/"));
				attr_type = tmp.substring(tmp.indexOf("/") + 1);
			} else {
				CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_VALUE",
						new String[] { attr_value });
			}
			// The type part must be exactly two of text or uri joined by '/', in any case.
			// 'TEXT/uri' is accepted, while 'text' alone or 'text/uri/x' is reported.
			if (attr_type != null
					&& attr_type.matches("(?i)(text|uri)/(text|uri)")) {
				output = modifyAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, attr_type, mediatype);
			} else {
				CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_TYPE",
						new String[] { attr_type });
			}
		} else {
			output = modifyAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, attr_type, mediatype);
		}
		return output;
	}

	/**
	 * Deletes one attribute. The pair must first pass CryptoValidator.isValidforDeleteAttribute,
	 * otherwise INVALID_ARGUMENT is reported with the name and value. A name attribute also needs
	 * a value, naming which name to remove.
	 */
	public static ResponseObject deleteAttributes(String uid, String attr_name,
			String attr_value, MediaType mediatype) {
		ResponseObject output = null;

		if (CryptoValidator.isValidforDeleteAttribute(uid, attr_name)) {
			if (!Attribute.isModifiable(attr_name)) {
				CommonUtil.processErrorWithParam("NOT_MODIFIABLE_ATTRIBUTE",
						new String[] { attr_name });
			}
			if (Attribute.NAME.name().equalsIgnoreCase(attr_name)
					&& attr_value == null) {
				CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE_VALUE",
						new String[] { attr_value });
			}
			output = deleteAttribute(uid, attr_name.trim().toUpperCase(),
					attr_value, mediatype);
		} else {
			CommonUtil.processErrorWithParam("INVALID_ARGUMENT", new String[] {
					attr_name, attr_value });
		}

		return output;
	}

	/**
	 * Same as postAttributeProcessing, except that the JSON comes from getAttributeOutputFilter
	 * and lists only the custom attributes named in customAttrList.
	 */
	public void postProcessingWithFilterCustomAttribute(ResponseObject object, MediaType mediaType, String node, List<String> customAttrList) {

		kmipService.setResponseObject(object);
			
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (beanID > -1) {
				kmipServiceList = KmipOkv.getProcessedlist();
				kmipServiceList.add(kmipService);
				KmipOkv.setProcessedlist(kmipServiceList);

				for (int i = 0; i < kmipServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(kmipServiceList.get(i)
							.toString()));
				}
			}			
			String json = getAttributeOutputFilter(kmipService.getResponseObject(), node, customAttrList);
			System.out.println(json);
		}
	}	
	
	/**
	 * Variant of getAttributeOutput that keeps only the custom attributes whose names are in
	 * customAttrList. Name, usage mask and message handling are the same.
	 */
	public String getAttributeOutputFilter(ResponseObject object, String node, List<String> customAttrList) {

		{
			String json = null;
			String result = null;
			String message = null;
			String output = null;
			String[] lines = null;
			ObjectComposer<JSONComposer<String>> objectComposer = null;
			ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
			JSONComposer<String> endComposer = null;
			ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;
			ArrayComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> localArray2 = null;
			ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> jsonComposer2 = null;

			if (object != null) {
				result = object.getResult();
				message = object.getMessage();
				if (object.getValue() != null)
				output = object.getValue().getOutput();
			}

			if (output != null) {
				lines = output.split("\n");
			}

			
			try {
				objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
						.composeString().startObject();

				objectComposer = objectComposer.put("result", result);
				if (message != null && !"0".equalsIgnoreCase(message)) {
					objectComposer = objectComposer.put("message", message);
				} else if (lines != null) {

					if ("attributes".equalsIgnoreCase(node)) {

						jsonComposer = objectComposer
								.startObjectField("value");
					} else {
						jsonComposer = objectComposer.startObjectField(node);
					}

					if ("attributes".equalsIgnoreCase(node)) {
						
						jsonComposer2 = jsonComposer.startObjectField(node);

						ValueObject value = object.getValue();
						String[] intermediateResult = value.getOutput().split(
								",");
						
						KmipOptions co = kmipService.getOptions();
						for (String key : intermediateResult) {
							String[] keyValue = key.split("=");
							if (Validator.checkString(key) && keyValue.length > 1)
								populateAttributeObject(co.getAttributes(),
										keyValue[0], keyValue[1]);
						}

						try {
							String tempOutput = jsonUtil.convertBytesAsString(co
									.getAttributes());

							tempOutput = tempOutput.replace("{", "").replace(
									"}", "");
							String[] attrResult = tempOutput.split(",");

							for (String element : attrResult) {						

								int i = element.indexOf(" : ");
								String[] keyValue = new String[2];
								keyValue[0] = element.substring(1, i - 1);
								keyValue[1] = element.substring(i + 2,
										element.length());
								
								String localKey = keyValue[0].replaceAll("\"", "")
										.trim();
								String localValue = null;
								if (localKey.equalsIgnoreCase("name") && element.contains("value")) {
									localValue = element.replace("\"name\" : ", "").replace(
											"\"value\" : ", "").replace("\"", "")
											.trim();
								} else {
									localValue = keyValue[1].replaceAll("\"", "")
											.trim();
								}

								if (localKey.equalsIgnoreCase(NAME_ATTR)) {
									localArray2 = jsonComposer2
											.startArrayField(NAME_ATTR);
									String[] elements = localValue.trim().split(
											SECONDARY_DELIMETER);

									for (String strTemp : elements) {
										String[] localAttributes = strTemp.trim()
												.split(DELIMETER);
										NameAttribute nameAttr = new NameAttribute();
										nameAttr
												.setValue(localAttributes[0].trim());
										nameAttr.setType(localAttributes[1]
												.trim());
										localArray2.addObject(nameAttr);
									}
									localArray2.end();
								} else if (localKey.equalsIgnoreCase(DIGEST_ATTR)) {
									
									String[] elements = localValue.trim().split(
											SECONDARY_DELIMETER);
									DigestAttribute digestAttr = new DigestAttribute();
									
									if (Validator.checkString(elements[0])) {
										digestAttr.setDigestValue(elements[0].trim());
									}
									if (Validator.checkString(elements[1])) {
										digestAttr.setAlgorithm(elements[1].trim());
									}
									if (Validator.checkString(elements[2])) {
										digestAttr.setKeyFormatType(elements[2].trim());
									}
									jsonComposer2.putObject(DIGEST_ATTR, digestAttr);
							
								}
								else if (localKey.equalsIgnoreCase(CRYPO_USAGE_MASK_ATTR)) {
									localArray2 = jsonComposer2
											.startArrayField(CRYPO_USAGE_MASK_ATTR);
									String[] elements = localValue.trim().split(
											DELIMETER);

									for (String strTemp : elements) {
										localArray2.addObject(strTemp);
									}
									localArray2.end();
								}
								else if (!localKey.equalsIgnoreCase(CUSTOM_ATTR)) {
									jsonComposer2.put(localKey, localValue);
								}
							}
							
							for (String element : attrResult) {

								int i = element.indexOf(" : ");
								String[] keyValue = new String[2];
								keyValue[0] = element.substring(1, i - 1);
								keyValue[1] = element.substring(i + 2,
										element.length());
								
								String localKey = keyValue[0].replaceAll("\"", "")
										.trim();
								String localValue = null;
								if (localKey.equalsIgnoreCase("name") && element.contains("value")) {
									localValue = element.replace("\"name\" : ", "").replace(
											"\"value\" : ", "").replace("\"", "")
											.trim();
								} else {
									localValue = keyValue[1].replaceAll("\"", "")
											.trim();
								}

								if (localKey.equalsIgnoreCase(CUSTOM_ATTR)) {

									localArray = jsonComposer
											.startArrayField(CUSTOM_ATTR);
									String[] elements = localValue.trim().split(
											SECONDARY_DELIMETER);

									for (String strTemp : elements) {
										String[] localAttributes = strTemp.trim()
												.split(DELIMETER);
										
										// The match is exact and case-sensitive against the list,
										// so an empty list prints an empty customAttributes array.
										if (customAttrList.contains(localAttributes[0])) {
											CustomAttribute customAttr = new CustomAttribute();
											customAttr.setName(localAttributes[0]);
											customAttr.setIndex(localAttributes[1]);
											customAttr.setType(localAttributes[2]);
											customAttr.setValue(localAttributes[3]);
											localArray.addObject(customAttr);
										}																			
									}
									localArray.end();
								}
							}

						} catch (IOException e) {
							print.severe(e.getMessage());
						}
					}

					else {
						for (String element : lines) {
							localArray = jsonComposer.startArrayField(node);

							String[] elements = element.trim().split(
									",");
							for (String strTemp : elements) {
								localArray.add(strTemp);
							}
							localArray.end();
						}
					}
				}

				endComposer = objectComposer.end();
				json = endComposer.finish().toString();
			} catch (IOException e) {
				print.severe(e.getMessage());
			}

			return json;

		}
	}	
	
	/**
	 * Creates a key from the options. The mask list is joined to CSV and converted by UsageMask.
	 * The general attributes and the TEXT and NUMBER custom attribute lists are added, and the
	 * response is kept in the static message.
	 */
	public static ResponseObject createKey(KmipOptions co , MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("CREATE_KEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("algorithm", co.getAlgorithm());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("length", co.getLength());
		value.add("wallet", co.getWallet());
		value.add("attr_list", getAttributeList(co));
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number", getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Creates a key pair. Each half gets its own mask, attribute list and typed custom lists, and
	 * the dates common to both go in attr_list. Both co.getPrivateKey() and co.getPublicKey() must
	 * be set.
	 */
	public static ResponseObject createKeyPair(KmipOptions co, MediaType mediatype) {

		AsymmetricKey privateKey = co.getPrivateKey();
		AsymmetricKey publicKey = co.getPublicKey();

		appWebTarget = kmipInvocator.getOKVTarget("CREATE_KEY_PAIR");
		value = new MultivaluedHashMap<String, String>();
		value.add("algorithm", co.getAlgorithm());
		value.add("length", co.getLength());
		value.add("privateKeyMask",
				UsageMask.getUsageMask(Utility.toCSV(privateKey.getMask())));
		value.add("publicKeyMask",
				UsageMask.getUsageMask(Utility.toCSV(publicKey.getMask())));
		value.add("wallet", co.getWallet());
		value.add("private_key_attr_list", getPrivateKeyAttributeList(co));
		value.add("public_key_attr_list", getPublicKeyAttributeList(co));
		value.add("attr_list", getKeyPairCommonAttributeList(co));
		value.add("private_key_custom_attr_list_text",
				getPrivateKeyCustomAttributesList(co, "TEXT"));
		value.add("private_key_custom_attr_list_number",
				getPrivateKeyCustomAttributesList(co, "NUMBER"));
		value.add("public_key_custom_attr_list_text",
				getPublicKeyCustomAttributesList(co, "TEXT"));
		value.add("public_key_custom_attr_list_number",
				getPublicKeyCustomAttributesList(co, "NUMBER"));
		value.add("ssh_user", co.getSshUser());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject activate(KmipOptions co, MediaType mediatype) {

		// activate, revoke, destroy, getKey, getPrivateKey, getPublicKey and getCertReq return a
		// local response and leave the static message unchanged.
		appWebTarget = kmipInvocator.getOKVTarget("ACTIVATE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Revokes an object with the code, reason and compromise occurrence date taken from the
	 * options.
	 */
	public static ResponseObject revoke(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("REVOKE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("code", co.getCode());
		value.add("reason", co.getReason());
		value.add("compromise_occurrence-date",
				co.getCompromiseOccurrenceDate());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject destroy(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("DESTROY");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Searches for objects using the limit, group, all set attributes and the typed custom lists.
	 * The usage mask and distinguished names in the options are rewritten in place before the list
	 * is built.
	 */
	public static ResponseObject locate(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("LOCATE");
		value = new MultivaluedHashMap<String, String>();
		value.add("max", co.getLimit());
		value.add("group", co.getObjectGroupMember());
		
		if (co.getAttributes() != null && co.getAttributes().getCryptoUsageMask() != null) {
			// The comma-separated mask is converted with UsageMask.getUsageMask. A null result is
			// reported as INVALID_MASK, and the converted value is stored back into the options.
			String usageMask = UsageMask.getUsageMask(Utility.toCSV(co.getAttributes().getCryptoUsageMask().split(",")));
			if (usageMask == null) {
				CommonUtil.processErrorWithParam("INVALID_MASK",
						new String[] { co.getAttributes().getCryptoUsageMask() });
			}
			co.getAttributes().setCryptoUsageMask(usageMask);
		}
		
		// Distinguished names are packed so that they survive the comma-joined 'KEY=value' list:
		// ',' becomes '#' and '=' becomes ':', so 'CN=x,O=y' is sent as 'CN:x#O:y'.
		if (co.getAttributes() != null && co.getAttributes().getX509CertificateIssuer() != null) {
			String issuers = co.getAttributes().getX509CertificateIssuer();
			issuers = issuers.replace(",", SECONDARY_DELIMETER);
			issuers = issuers.replace("=", COLON_DELIMETER);
			co.getAttributes().setX509CertificateIssuer(issuers);
		}
		
		if (co.getAttributes() != null && co.getAttributes().getX509CertificateSubject() != null) {
			String subject = co.getAttributes().getX509CertificateSubject();
			subject = subject.replace(",", SECONDARY_DELIMETER);
			subject = subject.replace("=", COLON_DELIMETER);
			co.getAttributes().setX509CertificateSubject(subject);
		}
		
		value.add("attr_list", getAllAttributeList(co));
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number", getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);

		return message;
	}

	/**
	 * Each register method posts to its own 'register/' target with the object data, the general
	 * attribute list, the wallet and the typed custom lists, plus the algorithm, length, mask or
	 * type fields that apply to that kind of object.
	 */
	public static ResponseObject registerKey(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("algorithm", co.getAlgorithm());
		value.add("length", co.getLength());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number", getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Certificate registration also sends the type, subType and the identifier of the related
	 * private key.
	 */
	public static ResponseObject registerCert(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RCERT");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("algorithm", co.getAlgorithm());
		value.add("length", co.getLength());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("type", co.getType());
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("privateKeyUUID", co.getPrivateKeyUUID());
		value.add("subType", co.getSubType());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Secret data registration sends a type and mask but no algorithm or length.
	 */
	public static ResponseObject registerSecretData(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RSECRET");
		value = new MultivaluedHashMap<String, String>();
		value.add("type", co.getType());
		value.add("object", co.getObject());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Opaque data registration sends only the object, the attributes and the wallet.
	 */
	public static ResponseObject registerOpaqueData(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/ROPAQUE");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Private key registration also sends the ssh user.
	 */
	public static ResponseObject registerPrivateKey(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RPRIVATEKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("algorithm", co.getAlgorithm());
		value.add("length", co.getLength());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		value.add("ssh_user", co.getSshUser());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Public key registration also sends the related private key identifier and the ssh user.
	 */
	public static ResponseObject registerPublicKey(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RPUBLICKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("algorithm", co.getAlgorithm());
		value.add("length", co.getLength());
		value.add("mask", UsageMask.getUsageMask(Utility.toCSV(co.getMask())));
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("privateKeyUUID", co.getPrivateKeyUUID());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		value.add("ssh_user", co.getSshUser());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Certificate request registration sends the type and the related private key identifier.
	 */
	public static ResponseObject registerCertReq(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("register/RCERTREQ");
		value = new MultivaluedHashMap<String, String>();
		value.add("object", co.getObject());
		value.add("attr_list", getAttributeList(co));
		value.add("wallet", co.getWallet());
		value.add("type", co.getType());
		value.add("privateKeyUUID", co.getPrivateKeyUUID());
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number",
				getCustomAttributesList(co, "NUMBER"));
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Each get method posts only the uid to its own 'get/' target.
	 */
	public static ResponseObject getKey(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getCert(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GCERT");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getOpaque(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GOPAQUE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getSecret(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GSECRET");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getPrivateKey(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GPRIVATEKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getPublicKey(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GPUBLICKEY");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getCertReq(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/GCERTREQ");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		ResponseObject message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Query posts an empty form, and the static value map is not rebuilt for it.
	 */
	public static ResponseObject query(MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("QUERY");
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				new MultivaluedHashMap<String, String>(), mediatype);
		return message;
	}

	/**
	 * Requests the attribute names of an object; this is unrelated to the static
	 * getAttributeList(KmipOptions) string builder with the same name.
	 */
	public static ResponseObject getAttributeList(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("attribute/GET_LIST");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Requests one attribute by name; this is unrelated to the name-mapping getAttribute(String).
	 */
	public static ResponseObject getAttribute(String uuid, String attribute,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("attribute/GET_ATTR");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", uuid);
		value.add("name", attribute);
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	public static ResponseObject getAllAttribute(KmipOptions co,
			MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("attribute/GET_ALL_ATTR");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Posts uid, name, value and type; the type is null for attributes other than name, as set by
	 * addAttributes.
	 */
	public static ResponseObject addAttribute(String uuid, String attrName,
			String attrValue, String attrType, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("attribute/ADD_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", uuid);
		value.add("name", attrName);
		value.add("value", attrValue);
		value.add("type", attrType);
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Same parameters as addAttribute, sent to the modify target.
	 */
	public static ResponseObject modifyAttribute(String uuid, String attrName,
			String attrValue, String attrType, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("attribute/MODIFY_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", uuid);
		value.add("name", attrName);
		value.add("value", attrValue);
		value.add("type", attrType);
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Sends no type; uid, name and value identify what is removed.
	 */
	public static ResponseObject deleteAttribute(String uuid, String attrName,
			String attrValue, MediaType mediatype) {

		appWebTarget = kmipInvocator
				.getOKVTarget("attribute/DELETE_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", uuid);
		value.add("name", attrName);
		value.add("value", attrValue);
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Adds the object named by uid to the wallet given in the options.
	 */
	public static ResponseObject addMember(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("ADD_MEMBER");
		value = new MultivaluedHashMap<String, String>();
		value.add("wallet", co.getWallet());
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Removes the object named by uid from the wallet given in the options.
	 */
	public static ResponseObject deleteMember(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("DEL_MEMBER");
		value = new MultivaluedHashMap<String, String>();
		value.add("wallet", co.getWallet());
		value.add("uid", co.getUuid());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Requests a count for the named attribute of the object.
	 */
	public static ResponseObject getAttributeCount(String uuid,
			String attribute, MediaType mediatype) {

		appWebTarget = kmipInvocator
				.getOKVTarget("attribute/GET_ATTRIBUTE_COUNT");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", uuid);
		value.add("name", attribute);
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Lists wallets with an empty form.
	 */
	public static ResponseObject listVirtualWallet(MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("LIST_WALLET");
		value = new MultivaluedHashMap<String, String>();
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Adds a custom attribute from co.getCustomAttribute(). Its type name, upper-cased, is mapped
	 * to the numeric code string sent as 'type'.
	 */
	public static ResponseObject addCustomAttribute(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator
				.getOKVTarget("attribute/ADD_CUSTOM_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("name", co.getCustomAttribute().getName());
		value.add("value", co.getCustomAttribute().getValue());
		// A type name not in this switch adds no 'type' parameter, and the request is still
		// posted.
		switch (co.getCustomAttribute().getType().toUpperCase()) {
		case "NUMBER":
			value.add("type", "2");
			break;
		case "TEXT":
			value.add("type", "7");
			break;
		case "LONG_INTEGER":
			value.add("type", "3");
			break;
		case "BIG_INTEGER":
			value.add("type", "4");
			break;
		case "ENUMERATION":
			value.add("type", "5");
			break;
		case "BOOLEAN":
			value.add("type", "6");
			break;
		case "BYTE_STRING":
			value.add("type", "8");
			break;
		case "DATE_TIME":
			value.add("type", "9");
			break;
		case "INTERVAL":
			value.add("type", "10");
			break;
		}
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Sends the new value as 'value' together with the index from the bean; the old value is not
	 * sent.
	 */
	public static ResponseObject modifyCustomAttribute(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator
				.getOKVTarget("attribute/MODIFY_CUSTOM_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("name", co.getCustomAttribute().getName());
		value.add("value", co.getCustomAttribute().getNewValue());
		value.add("index", co.getCustomAttribute().getIndex());
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Removes the custom attribute selected by name and index.
	 */
	public static ResponseObject deleteCustomAttribute(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator
				.getOKVTarget("attribute/DELETE_CUSTOM_ATTRIBUTE");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("name", co.getCustomAttribute().getName());
		value.add("index", co.getCustomAttribute().getIndex());
		message = kmipInvocator.postWithResponseObject(appWebTarget,
				value, mediatype);
		return message;
	}

	/**
	 * Decryption sends the authentication tag along with the IV, additional data, mode and
	 * padding.
	 */
	public static ResponseObject decryptData(CryptoOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("crypto/decrypt");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("data", co.getData());
		value.add("iv", co.getIv());
		value.add("authenticatedEncryptionAdditionalData",	co.getAuthenticatedEncryptionAdditionalData());
		value.add("authenticatedEncryptionTag", co.getAuthenticatedEncryptionTag());
		value.add("blockCipherMode", co.getBlockCipherMode());
		value.add("padding", co.getPadding());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Encryption sends the randomIV flag instead of a tag.
	 */
	public static ResponseObject encryptData(CryptoOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("crypto/encrypt");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("data", co.getData());
		value.add("iv", co.getIv());
		value.add("authenticatedEncryptionAdditionalData",	co.getAuthenticatedEncryptionAdditionalData());
		value.add("blockCipherMode", co.getBlockCipherMode());
		value.add("padding", co.getPadding());
		value.add("randomIV", co.getRandomIV());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Same preprocessing and parameters as locate, plus the unique flag. The usage mask and
	 * distinguished names in the options are rewritten in place.
	 */
	public static ResponseObject fetch(KmipOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("get/FETCH");
		value = new MultivaluedHashMap<String, String>();
		value.add("max", co.getLimit());
		value.add("group", co.getObjectGroupMember());
		
		if (co.getAttributes() != null && co.getAttributes().getCryptoUsageMask() != null) {
			String usageMask = UsageMask.getUsageMask(Utility.toCSV(co.getAttributes().getCryptoUsageMask().split(",")));
			if (usageMask == null) {
				CommonUtil.processErrorWithParam("INVALID_MASK",
						new String[] { co.getAttributes().getCryptoUsageMask() });
			}
			co.getAttributes().setCryptoUsageMask(usageMask);
		}
		
		if (co.getAttributes() != null && co.getAttributes().getX509CertificateIssuer() != null) {
			String issuers = co.getAttributes().getX509CertificateIssuer();
			issuers = issuers.replace(",", SECONDARY_DELIMETER);
			issuers = issuers.replace("=", COLON_DELIMETER);
			co.getAttributes().setX509CertificateIssuer(issuers);
		}
		
		if (co.getAttributes() != null && co.getAttributes().getX509CertificateSubject() != null) {
			String subject = co.getAttributes().getX509CertificateSubject();
			subject = subject.replace(",", SECONDARY_DELIMETER);
			subject = subject.replace("=", COLON_DELIMETER);
			co.getAttributes().setX509CertificateSubject(subject);
		}
		
		value.add("attr_list", getAllAttributeList(co));
		value.add("custom_attr_list_text", getCustomAttributesList(co, "TEXT"));
		value.add("custom_attr_list_number", getCustomAttributesList(co, "NUMBER"));
		value.add("unique", co.getUnique());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * The message is trimmed before sending, so it must be non-null.
	 */
	public static ResponseObject sign(CryptoOptions co, MediaType mediatype) {

		appWebTarget = kmipInvocator.getOKVTarget("crypto/sign");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("message", co.getMessage().trim());
		value.add("messageType", co.getMessageType());			
		value.add("digitalSignatureAlgorithm", co.getDigitalSignatureAlgorithm());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

	/**
	 * Signature verification sends the signature data with the trimmed message and algorithm.
	 */
	public static ResponseObject verifySign(CryptoOptions co, MediaType mediatype) {
		appWebTarget = kmipInvocator.getOKVTarget("crypto/sign-verify");
		value = new MultivaluedHashMap<String, String>();
		value.add("uid", co.getUuid());
		value.add("message", co.getMessage().trim());
		value.add("messageType", co.getMessageType());			
		value.add("signatureData", co.getSignatureData());
		value.add("digitalSignatureAlgorithm", co.getDigitalSignatureAlgorithm());
		message = kmipInvocator.postWithResponseObject(appWebTarget, value, mediatype);
		return message;
	}

    /**
     * Prints the fixed Failure object with the message 'Attribute not found'.
     */
    public void postProcessingAttribute() {
        try {
            String json = null;
            ObjectComposer<JSONComposer<String>> objectComposer = null;
            JSONComposer<String> endComposer = null;

            objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString().startObject();
            objectComposer = objectComposer.put("result",
                    "Failure");
			objectComposer = objectComposer.put("message",
					"Attribute not found");

            endComposer = objectComposer.end();
            json = endComposer.finish().toString();
            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

}
