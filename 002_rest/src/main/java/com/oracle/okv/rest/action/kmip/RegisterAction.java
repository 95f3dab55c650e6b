/*
 * Registers a client-supplied KMIP object (symmetric key, private key, public key, certificate,
 * certificate request, secret data or opaque data) through KmipRestAPI and hands the response to
 * postProcessing. execute loads the service's options, passes them through takeOptionFromBeans,
 * validates them for the requested resource, then replaces string fields such as algorithm and
 * type with their tag values before calling the matching register method. For certificates,
 * getDefaultValue and checkDateInCertificate both parse the certificate text through
 * getCertificate: the first fills in a missing algorithm, type and RSA key length, and the second
 * fills in and checks activation and deactivation dates against the certificate's validity window.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.CertificateRequestType;
import com.oracle.okv.rest.type.kmip.CertificationType;
import com.oracle.okv.rest.type.kmip.CryptoAlgorithm;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.SecretDataType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisterAction extends KmipRestAPI implements Action, MessageID {

	/**
	 * Response of the register call made in execute; passed to postProcessing at the end of
	 * execute.
	 */
	private ResponseObject object = null;

	/**
	 * Options for the current execution; reassigned at the start of every execute call.
	 */
	private KmipOptions co = null;

	/**
	 * Copies the invocator and service that execute depends on; beanID is only replaced when the
	 * manager's id is non-negative, so an id of -1 leaves the inherited value in place.
	 */
	public RegisterAction(KmipProcessManager processManager) {

		if (processManager != null) {
			kmipInvocator = processManager.getInvocator();
			kmipService = processManager.getKmipService();
			if (processManager.getBeanID() > -1) {
				beanID = processManager.getBeanID();
			}

		} else {
			CryptoValidator.invalidProcessManager();
		}
	}

	@Override
	public void execute() {

		co = kmipService.getOptions();
		// The returned options replace co, and every later validation and register call works on
		// that result.
		co = takeOptionFromBeans(co);
		print.fine(co.toString());
		String resource = kmipService.getResource();
		switch (KmipResourceSet.get(resource)) {

		case KEY:
			CryptoValidator.isValidforRegisterKey(co.getObject(),
					co.getAlgorithm(),
					Utility.toCSV(co.getMask()),
					co.getLength());
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			// The algorithm is converted to its tag only after validation, because the validator
			// checks the name as the user entered it.
			co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co
					.getAlgorithm()));
			object = KmipRestAPI.registerKey(co, Configuration.getApplicationType());
			break;
		case PRIVATE_KEY:
			CryptoValidator.isValidforRegisterPrivateKey(
					co.getObject(),
					co.getAlgorithm(),
					Utility.toCSV(co.getMask()),
					co.getLength());
			// When an SSH user is set, the key must pass the PKCS#8 check; otherwise the general
			// private key format check applies.
			if (Validator.checkString(co.getSshUser())) {
				CryptoValidator.validatePKCS8PrivateKeyFormat(co
						.getObject());
			} else {
				CryptoValidator.validatePrivateKeyFormat(co.getObject());
			}
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co
					.getAlgorithm()));
			object = KmipRestAPI.registerPrivateKey(co, Configuration.getApplicationType());
			break;
		case PUBLIC_KEY:
			CryptoValidator.isValidforRegisterPublicKey(co.getObject(),
					co.getAlgorithm(),
					Utility.toCSV(co.getMask()),
					co.getLength(),
					co.getPrivateKeyUUID());
			// Same rule as for private keys: an SSH user requires the PKCS#8 public key format.
			if (Validator.checkString(co.getSshUser())) {
				CryptoValidator.validatePKCS8PublicKeyFormat(co
						.getObject());
			} else {
				CryptoValidator.validatePublicKeyFormat(co.getObject());
			}
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co
					.getAlgorithm()));
			object = KmipRestAPI.registerPublicKey(co, Configuration.getApplicationType());
			break;
		case CERTIFICATE:
			// Defaults are applied before validation, so isValidforRegisterCert sees an algorithm,
			// type and length even when the user gave none.
			getDefaultValue(co);
			CryptoValidator.isValidforRegisterCert(co.getObject(),
					co.getAlgorithm(),
					Utility.toCSV(co.getMask()),
					co.getLength(),
					co.getType(),
					co.getSubType(),
					co.getPrivateKeyUUID());
			CryptoValidator.validateCertificateFormat(co.getObject());
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			// Runs before the tag conversions; it reads only the certificate and attributes, and
			// writes any defaulted dates back into the attributes so they are sent with the
			// request.
			checkDateInCertificate(co);
			co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co
					.getAlgorithm()));
			// Type and subtype are upper-cased before lookup, so "x_509" is treated the same as
			// "X_509".
			co.setType(CertificationType.getTypeTag(Utility
					.toUpperCase(co.getType())));
			co.setSubType(CertificationType.getTypeTag(Utility
					.toUpperCase(co.getSubType())));
			object = KmipRestAPI.registerCert(co, Configuration.getApplicationType());
			break;
		case CERTIFICATE_REQUEST:
			CryptoValidator.isValidforRegisterCertReq(co.getObject(),
					co.getPrivateKeyUUID(),
					co.getType());
			CryptoValidator.validateCertificateRequestFormat(co
					.getObject());
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co.getCustomAttributes());
			co.setType(CertificateRequestType.getCertReqTypeTag(Utility
					.toUpperCase(co.getType())));
			object = KmipRestAPI.registerCertReq(co, Configuration.getApplicationType());
			break;
		case SECRET:
			CryptoValidator.isValidforSecretData(co.getObject(),
					Utility.toCSV(co.getMask()), co.getType());
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			co.setType(SecretDataType.getTypeTag(co.getType()));
			object = KmipRestAPI.registerSecretData(co, Configuration.getApplicationType());
			break;
		case OPAQUE:
			CryptoValidator.isValidforOpaqueData(co.getObject());
			CryptoValidator.isValidAttributes(co.getAttributes());
			CryptoValidator.isValidCustomisAttributes(co
					.getCustomAttributes());
			object = KmipRestAPI.registerOpaqueData(co, Configuration.getApplicationType());
			break;
		default:
			CryptoValidator.invalidAction(kmipService.getResource(),
					kmipService.getAction());
		}
		// Runs after whichever branch was taken, using the response stored in object.
		postProcessing(object, Configuration.getApplicationType());
	}

	// *********** BEGIN OF CERTIFICATE RELATED METHOD *******************
	/*
	 * method will return certificate object by reading given certificate
	 */
	private X509Certificate getCertificate(KmipOptions co) {
		X509Certificate certificate = null;
		if (co.getObject() != null) {
			// The text is turned into bytes with the platform default charset and parsed by the
			// X.509 factory; no certificate text gives a null result.
			InputStream inputStream = new ByteArrayInputStream(co.getObject()
					.getBytes());
			try {
				CertificateFactory factory = CertificateFactory
						.getInstance("X.509");
				certificate = (X509Certificate) factory
						.generateCertificate(inputStream);
			} catch (CertificateException e) {
				// On a parse failure the error is handed to processError, and the method returns
				// null if processError returns.
				CommonUtil.processError(e.getMessage());
			}
		}
		return certificate;
	}

	// ************* method will take default value for certificate algorithm, cert length
	// and cert Type
	private void getDefaultValue(KmipOptions co) {
		if (co.getAlgorithm() == null) {
			co.setAlgorithm(CERTIFICATE_DEFAULT_ALGORITHM);
		}
		if (co.getType() == null) {
			// The default is written in the upper-case underscore form that the later getTypeTag
			// lookup receives after toUpperCase.
			co.setType("X_509");
		}
		// if certificate present and length not defined
		if (co.getObject() != null && co.getLength() == null) {
			X509Certificate certificate = getCertificate(co);
			RSAPublicKey publicKey = null;
			try {
				publicKey = (RSAPublicKey) certificate.getPublicKey();
				// key length in bits of the RSA modulus
				int len = publicKey.getModulus().bitLength();
				co.setLength(String.valueOf(len));
			} catch (ClassCastException e) {
				CommonUtil.processError(Utility.getMessage(
						"CERTIFICATE_WITHOUT_RSA_KEY", null));
			}  
		}
	}

	// **** method will check for activation date and deactivation date with certificate date ****
	private void checkDateInCertificate(KmipOptions co) {
		if (co.getObject() != null) {
			X509Certificate certificate = getCertificate(co);
			Date notBeforeDate = certificate.getNotBefore();
			Date notAfterDate = certificate.getNotAfter();
			Date activationDate = null;
			Date deactivationDate = null;

			// Dates are only checked when attributes exist; a missing activation or deactivation
			// date is taken from the certificate's notBefore or notAfter and stored back as text
			// in the getDateFormat pattern.
			if (co.getAttributes() != null) {
				if (co.getAttributes().getActivationDate() != null) {
					try {
						activationDate = CommonUtil.getDate(co.getAttributes()
								.getActivationDate());
					} catch (ParseException e) {
						CommonUtil.processError(e.getMessage());
					}
				} else {
					co.getAttributes().setActivationDate(
							getDateFormat(notBeforeDate));
					activationDate = notBeforeDate;
				}
				if (co.getAttributes().getDeactivationDate() != null) {
					try {
						deactivationDate = CommonUtil.getDate(co
								.getAttributes().getDeactivationDate());
					} catch (ParseException e) {
						CommonUtil.processError(e.getMessage());
					}
				} else {
					co.getAttributes().setDeactivationDate(
							getDateFormat(notAfterDate));
					deactivationDate = notAfterDate;
				}
				// Activation must lie in the half-open range from notBefore up to but not
				// including notAfter.
				if(activationDate.after(notAfterDate) || activationDate.equals(notAfterDate)) {
					CommonUtil.processError(Utility.getMessage("ACTIVATION_DATE_GREATER_THAN_NOT_AFTER", null));
				}
				else if(activationDate.before(notBeforeDate)) {
					CommonUtil.processError(Utility.getMessage("ACTIVATION_DATE_LESS_THAN_NOT_BEFORE", null));
				}
				// Deactivation must lie after notBefore and no later than notAfter; equal to
				// notBefore is rejected.
				if (deactivationDate.after(notAfterDate)) {
					CommonUtil.processError(Utility.getMessage(
							"DEACTIVATION_DATE_LESS_THAN_NOT_AFTER", null));
				} else if (deactivationDate.before(notBeforeDate)
						|| (deactivationDate.equals(notBeforeDate))) {
					CommonUtil.processError(Utility.getMessage(
							"DEACTIVATION_DATE_GREATER_THAN_NOT_BEFORE", null));
				}
				// Activation must be strictly earlier than deactivation; with both dates
				// defaulted, activation is notBefore and deactivation is notAfter, so this passes
				// whenever notBefore is earlier than notAfter.
				if (activationDate.compareTo(deactivationDate) >= 0) {
					CommonUtil
					.processError(Utility
							.getMessage(
									"DEACTIVATION_DATE_GREATER_THAN_ACTIVATION_DATE",
									null));
				}
			}
		}
	}

	/**
	 * Produces the yyyy-MM-dd HH:mm:ss text used for defaulted certificate dates.
	 */
	public synchronized String getDateFormat(Date date) {
		return dateFormat.format(date);
	}

	public static final DateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	// ************ END OF CERTIFICATE RELATED METHOD *******************

	public static final String CERTIFICATE_DEFAULT_ALGORITHM = "RSA";

}
