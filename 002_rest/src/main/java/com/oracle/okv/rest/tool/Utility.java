package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.cli.CommonOkv;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.log.OkvLogger;
import com.oracle.okv.rest.type.kmip.DataFormatType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Logger;

/**
 * Defines miscellaneous definitions used by CLI.
 */
public class Utility extends CommonUtil implements RestClient {

	/**
	 * Read the appropriate properties from the bundle.
	 * 
	 * @param key
	 *            is the message key
	 * @param param
	 *            is the arguments passed to message
	 * @return string message
	 */
	public static String getMessage(String key, Object[] param) {
		StringBuffer message = new StringBuffer();
		String[] newParam = null;
		try {
			if (CommonOkv.bundle != null) {
				message.append(CommonOkv.bundle.getString(key));
			} else {
				message.append(key);
			}
		} catch (MissingResourceException e) {
			// A missing key is logged and the bare key is returned, with no parameters appended.
			print.warning(e.getMessage());
			return key;
		}
		// Parameters are copied into a String[], so every element must be a String or arraycopy
		// throws ArrayStoreException. They are appended as ": [a, b]", so {"200"} gives "<text>:
		// [200]".
		if (param != null && param.length > 0) {
			newParam = new String[param.length];
			System.arraycopy(param, 0, newParam, 0, param.length);
			message.append(":").append(" ");
			message.append(Arrays.toString(newParam));
		}

		return message.toString();
	}

	/**
	 * Replaces every literal "\n" sequence in the given string with the system
	 * line separator.
	 * 
	 * @param object
	 *            is the string after parsing
	 * @return string with line separators, or null if the input is null
	 */
	public static String cleanupNewline(String object) {
		String message = null;
		if (object != null) {
			// This replaces the two-character sequence backslash-n as it appears in message text,
			// not real newline characters.
			message = object.replace("\\n", System.lineSeparator());
		}
		return message;
	}

	/**
	 * @param str
	 *            is the string
	 * @return remove last character in the given string.
	 */
	public static String removeLastCharacter(String str) {
		String result = null;
		// Null and empty input both give null, not an empty string.
		if (str != null && str.length() > 0) {
			result = str.substring(0, str.length() - 1);
		}
		return result;
	}

	/**
	 * Converts comma separate string to list
	 * 
	 * @param str
	 *            is the string
	 * @return list of words
	 */
	public static List<String> commaStringtoList(String str) {
		// Whitespace around each comma is dropped, but whitespace at the very start is kept and
		// trailing empty items vanish, so " a , b," gives [" a", "b"]. The list is fixed-size, and
		// a null input throws.
		List<String> result = Arrays.asList(str.split("\\s*,\\s*"));
		return result;
	}

	/**
	 * Closes file stream after using.
	 * 
	 * @param stream
	 *            which to be released
	 */
	public static void cleanupStream(FileInputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				print.warning(e.getMessage());
			}
		}
	}

	/**
	 * Closes file stream after using.
	 * 
	 * @param stream
	 *            which to be released
	 */
	public static void cleanupStream(FileOutputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				print.warning(e.getMessage());
			}
		}
	}

	/**
	 * Closes input stream after using.
	 * 
	 * @param stream
	 *            which to be released
	 */
	public static void cleanupStream(InputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				print.warning(e.getMessage());
			}
		}
	}

	/**
	 * To write error message to logger and console.
	 * 
	 * @param message
	 *            is the error message key
	 * @param e
	 *            is the exception
	 */
	public static void processError(String message, Exception e) {
		StringBuffer errorMessage = new StringBuffer();
		if (message != null) {
			errorMessage.append(Utility.getMessage(message, null));
		}

		// With a null message key and an exception, the text starts with ": ".
		if (e != null) {
			errorMessage.append(":").append(" ");
			errorMessage.append(e.getMessage());
		}

		processError(errorMessage);
	}

	/**
	 * Gets new logger object.
	 * 
	 * @param obj
	 *            represents the class object
	 * @return Instance of Logger
	 */
	public static Logger getLogger(Object obj) {
		Package pack = obj.getClass().getPackage();
		OkvLogger.setLogLevel(pack);
		Logger logger = OkvLogger.getLogger();
		return logger;
	}

	/**
	 * Gets new logger object.
	 * 
	 * @param packageName
	 *            represents the package name
	 * @return Instance of Logger
	 */
	public static Logger getLogger(String packageName) {

		OkvLogger.setLogLevel(packageName);
		Logger logger = OkvLogger.getLogger();
		return logger;
	}

	/**
	 * Converts the string to upper case.
	 * 
	 * @param obj
	 *            represents the string
	 * @return upper case string
	 */
	public static String toUpperCase(String obj) {
		if (obj != null) {
			// A fixed US locale keeps the conversion independent of the default locale; Turkish,
			// for example, would map "i" to a dotted capital.
			return obj.toUpperCase(new Locale("en", "US"));
		} else {
			return null;
		}
	}

	/**
	 * Converts the string to lower case.
	 * 
	 * @param obj
	 *            represents the string
	 * @return lower case string
	 */
	public static String toLowerCase(String obj) {
		if (obj != null) {
			return obj.toLowerCase(new Locale("en", "US"));
		} else {
			return null;
		}
	}

	/**
	 * Gets the index of the given path
	 * 
	 * @param value
	 * @return index
	 */
	public static int getBeanIndex(String value) {
		int i = 0;

		// Every "#" is removed before parsing, so "#3" gives 3, and anything still unparsable
		// gives 0.
		value = value.replaceAll("#", "");
		i = stringToInt(value);
		return i;
	}

	/**
	 * @param bytes
	 * @return hexadecimal string of the given bytes
	 */
	public static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// Masking turns negative bytes into 0 to 255, and the high nibble is written first.
			// Byte -1 becomes v = 255 and indexes HEX_ARRAY at 15 twice.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_ARRAY[v >>> 4];
			hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
		}
		return new String(hexChars);
	}

	/**
	 * Converts hexadecimal String to bytes.
	 * 
	 * @param str
	 *            represents the hex string
	 * @return bytes
	 */
	public static byte[] hexToBytes(String str) {
		// Two hex characters make one byte, so "0a" gives 0 * 16 + 10 = 10. An odd-length string
		// throws StringIndexOutOfBoundsException on its last character.
		byte[] result = new byte[str.length() / 2];
		for (int i = 0; i < str.length(); i = i + 2) {
			result[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
					+ Character.digit(str.charAt(i + 1), 16));
		}

		return result;
	}

	/**
	 * Decodes base64 encoded bytes.
	 * 
	 * @param str
	 *            represents the base64 encoded bytes
	 * @return bytes
	 */
	public static byte[] base64ToBytes(byte[] str) {
		Base64.Decoder decoder = Base64.getDecoder();
		return decoder.decode(str);
	}

	/**
	 * Converts bytes to base64 string.
	 * 
	 * @param str
	 *            represents the bytes
	 * @return encoded base 64 string
	 */
	public static String bytesToBase64(byte[] str) {
		Base64.Encoder encoder = Base64.getEncoder();
		return encoder.encodeToString(str);
	}

	/**
	 * To convert string to integer value.
	 * 
	 * @param str
	 *            represents the string value.
	 * @return integer value
	 */
	public static int stringToInt(String str) {
		// Blank and unparsable input both give 0, so the result cannot tell them apart from a real
		// "0".
		int i = 0;
		if (Validator.checkString(str)) {
			try {
				i = Integer.parseInt(str);
			} catch (NumberFormatException e) {
				i = 0;
			}
		}
		return i;
	}

	/**
	 * To get object from file as string
	 * 
	 * @param filename
	 * @return file contents as string
	 */
	public static String getObject(String filename) {
		// The bytes are decoded with the platform default charset.
		return new String(getObjectBytes(filename));
	}

	/**
	 * To get object from file in bytes
	 * 
	 * @param filename
	 * @return file contents as bytes
	 */
	public static byte[] getObjectBytes(String filename) {
		byte[] getBytes = new byte[0];
		InputStream is = null;
		try {
			if (!Validator.checkFile(filename, null)) {
				errorMessage.append(getMessage("OBJECT_FILE_DOES_NOT_EXIST", null));
				errorMessage.append(":").append(" ");
				errorMessage.append(filename);
				processError(errorMessage.toString());
			}
			File file = new File(filename);

			getBytes = new byte[(int) file.length()];

			is = new FileInputStream(file);

			// Read in the bytes
			int rd = is.read(getBytes);

			if (rd == -1) {
				throw new IOException("Error in reading file");
			}
		} catch (FileNotFoundException e) {
			processError(e.getMessage());
		} catch (IOException e) {
			processError(e.getMessage());
		} finally {
			// The stream is closed on every path, including when opening failed and it is still
			// null.
			Utility.cleanupStream(is);

		}

		return getBytes;
	}

	/**
	 * To convert Array string object as comma separate string
	 * 
	 * @param array
	 * @return comma separate string
	 */
	public static String toCSV(String[] array) {
		String result = "";
		if (array != null && array.length > 0) {
			StringBuilder strBuffer = new StringBuilder();
			for (String str : array) {
				strBuffer.append(str).append(",");
			}
			// This drops the comma after the last element, so {"a", "b"} gives "a,b". Null or
			// empty arrays give "", and null elements appear as "null".
			result = strBuffer.deleteCharAt(strBuffer.length() - 1).toString();
		}
		return result;
	}

	/**
	 * To convert from base64 or hex to bytes
	 * 
	 * @param str
	 * @param format
	 * @return bytes
	 */
	public static byte[] dataFormatToBytes(byte[] str, DataFormatType format) {
		// A null or unlisted format returns the same array reference, not a copy.
		byte[] result = str;
		if (format != null) {
			switch (format) {
			case BASE64:
				result = base64ToBytes(str);
				break;

			case HEX:
				// Hex text is turned into a String with the platform default charset before
				// decoding.
				result = hexToBytes(new String(str));
				break;
			default:
			}
		}
		return result;
	}

	/**
	 * To convert from bytes to base64 or hex.
	 * 
	 * @param str
	 * @param format
	 * @return bytes
	 */
	public static byte[] bytesToDataFormat(byte[] str, DataFormatType format) {
		byte[] result = str;
		if (format != null) {
			switch (format) {
			case BASE64:
				result = bytesToBase64(str).getBytes();
				break;

			case HEX:
				result = bytesToHex(str).getBytes();
				break;
			default:

			}
		}
		return result;
	}

	/**
	 * write the content to file path
	 * 
	 * @param filePath
	 * @param data
	 *            content
	 */
	public static void writeToFile(String filePath, byte[] data) {

		FileOutputStream fileOuputStream = null;
		try {
			// An existing file at this path is truncated and overwritten, and the stream is closed
			// on every path.
			fileOuputStream = new FileOutputStream(filePath);
			fileOuputStream.write(data);
		} catch (IOException e) {
			processError(e.getMessage());
		} finally {
			cleanupStream(fileOuputStream);
		}

	}
}
