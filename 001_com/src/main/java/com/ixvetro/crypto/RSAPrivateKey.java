package com.ixvetro.crypto;

import com.ixvetro.ASN1.ASN1FormatException;
import com.ixvetro.ASN1.ASN1Integer;
import com.ixvetro.ASN1.ASN1Null;
import com.ixvetro.ASN1.ASN1Object;
import com.ixvetro.ASN1.ASN1OctetString;
import com.ixvetro.ASN1.ASN1Sequence;
import com.ixvetro.ASN1.ASN1Utils;
import com.ixvetro.utils.CryptoUtils;
import com.ixvetro.utils.InvalidInputException;
import com.ixvetro.utils.StreamableOutputException;
import com.ixvetro.utils.UnsyncByteArrayInputStream;
import com.ixvetro.utils.Utils;
import com.ixvetro.utils.VersionException;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * The private portion of an RSA key-pair.
 *
 * <p>An RSA private key-pair consist of the 2 primes p and q,
 * the public exponent e and the private exponent d.  From these,
 * we can extract the exponent1 (d mod p-1), the exponent2
 * (d mod q-1) and the coefficient (q**-1 mod p).
 *
 * <p>This RSAPrivateKey object includes just the private
 * exponent, and, if the other components are available,
 * can be converted to a RSAPublicKey object by calling
 * getPublicKey.</p>
 *
 * @see com.ixvetro.crypto.RSAPublicKey
 * @see com.ixvetro.crypto.RSAKey
 */
public class RSAPrivateKey extends RSAKey implements PrivateKey,
                                                     Externalizable 
{
	/**
	 * Creates an uninitialized private key-pair
	 */
       public RSAPrivateKey() { }

	/**
	 * Creates a new RSA private key.
	 */
       public RSAPrivateKey(BigInteger modulus, BigInteger exponent) 
	{
	  super(modulus,exponent);
	}
       
	/**
	 * Creates a new RSA private key.
	 */
       public RSAPrivateKey(BigInteger modulus, BigInteger privateExponent,
			       BigInteger publicExponent,
			       BigInteger p, BigInteger q, 
			       BigInteger exp1, BigInteger exp2, 
			       BigInteger co_efficient) 
	{
	  super(modulus,privateExponent);
	  this.publicExponent = publicExponent;
	  prime1 = p;
	  prime2 = q;
	  exponent1 = exp1;
	  exponent2 = exp2;
	  coefficient = co_efficient;
	  // Builds and caches the ASN.1 sequence now, so a null CRT component throws
	  // IllegalStateException from the constructor.
	  getContents();
	  // Orders the primes so prime1 is the larger one.
	  checkPandQ();
	}

	/**
	 * Creates an RSA private key from the contents of a file; the file 
	 * is assumed to represent the key in PKCS#8 private key info format.
	 */
       public RSAPrivateKey(File f) 
	throws FileNotFoundException, IOException {
          FileInputStream fin = new FileInputStream(f);
          try {
            input(fin);
          } finally {
            fin.close();
          }
       }

	/**
	 * Creates an RSA private key from the contents of an input stream;
	 * the stream is assumed to represent the key in PKCS#8
	 * private key info format.
	 */
       public RSAPrivateKey(InputStream in) throws IOException {
          input(in); 
       }

	/**
	 * Creates an RSA private key from the contents of a byte array;
	 * the key is assumed to be in PKCS#8 private key info format.
	 */
       public RSAPrivateKey(byte[] buf) throws IOException {
          input(new UnsyncByteArrayInputStream(buf));
       }

       /**
        * Parameters must be absent or ASN.1 NULL; anything else throws
        * AlgorithmIdentifierException.
        */
       public void initialize(AlgorithmIdentifier algID, ASN1Object BERStream) 
	throws AlgorithmIdentifierException, InvalidInputException {
	   ASN1Object parms = algID.getParameters();	
	   if ((parms != null) && !(parms instanceof ASN1Null)) 
	       throw new AlgorithmIdentifierException();
	   initialize(BERStream);
	   // Must come after initialize(BERStream), which resets algID to null.
	   this.algID = algID;
	}

	/**
	 * Expects the nine-element RSA private key sequence: version, modulus, public exponent,
	 * private exponent, p, q, exponent1, exponent2, coefficient. Wrong element types, a wrong
	 * version or too few elements become InvalidInputException.
	 */
	private void initialize(ASN1Object BERStream) throws InvalidInputException {
	    ASN1Sequence inputObject = null;
	       try {
		 inputObject = (ASN1Sequence) BERStream;
		 ASN1Integer version = (ASN1Integer) inputObject.elementAt(0);
		 // Only version 0 is accepted.
		 if (!version.equals(0))
		   throw new VersionException(version.getValue(),
					      0);

		 modulus = ((ASN1Integer)inputObject.elementAt(1)).getValue();
		 publicExponent 
                   = ((ASN1Integer)inputObject.elementAt(2)).getValue();
		 exponent = ((ASN1Integer)inputObject.elementAt(3)).getValue();
		 prime1 = ((ASN1Integer)inputObject.elementAt(4)).getValue();
		 prime2 = ((ASN1Integer)inputObject.elementAt(5)).getValue();
		 exponent1 = ((ASN1Integer)inputObject.elementAt(6)).getValue();
		 exponent2 = ((ASN1Integer)inputObject.elementAt(7)).getValue();
		 coefficient 
                   = ((ASN1Integer)inputObject.elementAt(8)).getValue();
	       }
	       catch (VersionException e) {
		 throw new InvalidInputException(e.toString());
	       }
	       catch (ClassCastException e) {
		 throw new InvalidInputException(e.toString());
	       }
	       catch (ArrayIndexOutOfBoundsException e) {
		 throw new InvalidInputException(e.toString());
	       }
	       // The parsed sequence is kept as is, so getContents returns the input encoding.
	       keyContents = inputObject;
	       algID = null;
               // The cached PKCS#8 encoding would otherwise describe the previous key.
               clearOutputCache();
	       checkPandQ();
	}

       /**
        * Keeps prime1 >= prime2 and swaps the matching exponents with the primes. After a swap the
        * coefficient is recomputed as the inverse of the new prime2 mod the new prime1: p=3, q=5
        * gives prime1=5, prime2=3 and coefficient 2. Both primes must be non-null.
        */
       private void checkPandQ() {
	  if (prime1.compareTo(prime2) < 0) {
	    BigInteger tmp = prime1;
	    prime1 = prime2;
	    prime2 = tmp;
	    tmp = exponent1;
	    exponent1 = exponent2;
	    exponent2 = tmp;
	    coefficient = prime2.modInverse(prime1);
	  }
	}

       /**
	 * Initializes this private key-pair to a value represented by
	 * the passed arguments.
	 *
	 * @param modulus the modulus
	 * @param exponent the private exponent
	 */
       public void setModulusExponent(BigInteger modulus, BigInteger exponent) 
	{
	  super.setModulusExponent(modulus,exponent);
	  // Both cached encodings are dropped so they are rebuilt from the new modulus and exponent;
	  // the CRT fields are left as they were.
	  keyContents = null;	
	  clearOutputCache();
	}

	/**
	 * Is this RSA key pair public or private? Of course, this is the private part.
	 *
	 * @return false (since this is the private part)
	 */
	public boolean isPublic()
	{
	  return false;
	}

	/**
	 *  Get the public part of the RSA key pair.
	 *
	 * @return the public part
	 */
	public RSAPublicKey getPublicKey() 
	{

	  return new RSAPublicKey(modulus, publicExponent);
	}

       /**
	 * Get the public exponent associated with a valid RSAPrivateKey
	 *
	 * @return the public exponent
	 */
       public BigInteger getPublicExponent() {
	 return publicExponent;
       }

	/**
	 * Get the first prime factor of the modulus. May not be available.
	 * @return the prime factor
	 */
       public BigInteger getPrimeP() 
	{
	  return prime1;
	}

	/**
	 * Get the second prime factor of the modulus. May not be available.
	 * @return the prime factor
	 */
       public BigInteger getPrimeQ() {
	 return prime2;
       }

	/**
	 * Get the prime exponent associated with the first factor.
	 * (d mod (p-1)) if we're talking d, p, and q.
	 * May not be available.
	 * @return the prime exponent
	 */
       public BigInteger getPrimeExponentP() {
	 return exponent1;
       }

	/**
	 * Get the prime exponent associated with the second factor.
	 * (d mod (q-1)) if we're talking d, p, and q.
	 * May not be available.
	 * @return the prime exponent
	 */
       public BigInteger getPrimeExponentQ() {
	 return exponent2;
       }

	/**
	 * Get the CRT co_efficient (q**-1 mod p)
	 * to make computations more efficient using the chinese remainder
	 * theorem.
	 *
	 * @return the co_efficient
	 */
       public BigInteger getCrtCoefficient() {
	 return coefficient;
       }

	/**
	 * Get the format of this key as a string. This is always
	 * the string "PKCS#8".
	 *
	 * @return the format
	 */
       public String getFormat() 
	{
	  return "PKCS#8";
	}

	/**
	 * Return an ASN.1 representation of the
	 * contents of this private key.
	 *
	 * @return the ASN.1 representation
	 */
       public ASN1Object getContents() 
	{
	  // Built once and cached until setModulusExponent, erase or a new input clears it; every CRT
	  // component must be set.
	  if (keyContents == null) {
	    ASN1Sequence keyInfo = new ASN1Sequence();
	    try {

	      keyInfo.addElement(new ASN1Integer(0L));
	      keyInfo.addElement(new ASN1Integer(modulus));
	      keyInfo.addElement(new ASN1Integer(publicExponent));
	      keyInfo.addElement(new ASN1Integer(exponent));
	      keyInfo.addElement(new ASN1Integer(prime1));
	      keyInfo.addElement(new ASN1Integer(prime2));
	      keyInfo.addElement(new ASN1Integer(exponent1));
	      keyInfo.addElement(new ASN1Integer(exponent2));
	      keyInfo.addElement(new ASN1Integer(coefficient));
	    }
	    catch (NullPointerException e) {
	      throw new IllegalStateException("CRT representation required for ASN.1 output");
	    }
	    keyContents = keyInfo;
	  }
	  return keyContents;
	}

	/**
	 * Get the algorithm associated with this RSA key.
	 * Defaults to AlgID.rsaEncryption when none is set.
	 * @return the algorithm id
	 */
       public AlgorithmIdentifier getAlgID() {
	  // The default is stored, so later calls return the same object.
	  if (algID == null) algID = AlgID.rsaEncryption;
	 return algID;
	}

	/**
	 * Clears private (security relevant) components of things.
	 */
       public void erase() 
	{
	  super.erase();
	  keyContents = null;
	  clearOutputCache();
	  publicExponent = null;
	  prime1 = null;
	  prime2 = null;
	  exponent1 = null;
	  exponent2 = null;
	  coefficient = null;
	}

	/**
	  * Invoked when the garbage collector has detected
	  *	that this object is no longer referenced;
	  * Erases the key.
	  */
       public void finalize() 
	{
	  erase();
	}

	/** Get a duplicate of this object.
	 *
	 * @return the clone
	 */
       public Object clone() {
	  // Each part is copied through its encoding or byte form, so the clone holds its own objects.
	  RSAPrivateKey newObj = new RSAPrivateKey();
	  try {
	    if (algID != null) {
	      newObj.algID = new AlgorithmIdentifier(Utils.toStream(algID));
	    }
	  } catch (IOException e) {
	      throw new StreamableOutputException
		("Error writing algorithm identifier to stream");
	  }

	  try {
	    if (keyContents != null) {
	      newObj.keyContents = new ASN1Sequence(Utils.toStream(keyContents));
	    }
	  } catch (IOException e) {
	      throw new StreamableOutputException
		("Error writing key contents to stream");
	  }

	  try {
	    if (pki != null) {
	      newObj.pki = new ASN1Sequence(Utils.toStream(pki));
	    }
	  } catch (IOException e) {
	      throw new StreamableOutputException
		("Error writing private key info to stream");
	  }

	  if (publicExponent != null) 
                newObj.publicExponent = new BigInteger(publicExponent.toByteArray());
	  if (prime1 != null)
                newObj.prime1 = new BigInteger(prime1.toByteArray());
	  if (prime2 != null)
                newObj.prime2 = new BigInteger(prime2.toByteArray());
	  if (exponent1 != null)
                newObj.exponent1 = new BigInteger(exponent1.toByteArray());
	  if (exponent2 != null)
                newObj.exponent2 = new BigInteger(exponent2.toByteArray());
	  if (coefficient != null)
                newObj.coefficient = new BigInteger(coefficient.toByteArray());
          if (modulus != null)
                newObj.modulus = new BigInteger(modulus.toByteArray());
          if (exponent != null)
                newObj.exponent = new BigInteger(exponent.toByteArray());

	  return newObj; 
        }


	/**
	 * Creates an RSA private key from the contents of an input stream;
	 * assumes the key is represented in PKCS#8 private key info format.
	 */
       public void input(InputStream in) throws IOException {
	  AlgorithmIdentifier inputAlgID = null;
	  ASN1Object BERStream = null;
	   try {

	      // Peek inside to see which of two ASN.1 representations this is
	      ASN1Sequence peek = new ASN1Sequence(in);
	      // Three or four elements is a PKCS#8 PrivateKeyInfo wrapper; nine is the bare RSA key
	      // sequence. Any other count throws ASN1FormatException.
	      switch (peek.size()) {
		case 3:
		case 4:
		// version, AID, encoding, <OPTIONAL> attributes; PKCS8 KI syntax

		  ASN1Integer version = (ASN1Integer) peek.elementAt(0);
		  if (!version.equals(0))
			   throw new VersionException(version.getValue(),
						      0);
		  inputAlgID = new AlgorithmIdentifier((ASN1Sequence)peek.elementAt(1));
		  // The inner RSA key is parsed from the octet string contents.
		  BERStream = ASN1Utils.inputASN1Object
		    (((ASN1OctetString)peek.elementAt(2)).getValue());
		  initialize(inputAlgID, BERStream);
		break;

		case 9:
		// 9 elements: version, modulus, otherFactors 

		   initialize(peek);
		break;

		default:throw new ASN1FormatException
		  ("Sequence has wrong number of components.");
	      }
				
	   } catch (AlgorithmIdentifierException e) {
	     throw 
	       new InvalidInputException(e.toString());
	   }
	   catch (ClassCastException e) {
	     throw new InvalidInputException(e.toString());
	   }
       }

	/**
	 * Writes the canonical representation of this private key:
	 * the PKCS#8 private key info representation.
	 * @see #getContents
	 */
       public void output(OutputStream out) throws IOException {
         // Always writes the PKCS#8 wrapper, even when the key was read in bare form.
         toASN1Sequence().output(out);
       }

	/**
	 * Returns the number of bytes that will be required to
	 * write the canonical encoding of this private key into
	 * a stream.
	 */
       public int length() {
         // Shares the cached encoding with output, so the length matches what output writes.
         return toASN1Sequence().length();
       }

       /**
        * Call whenever the key material changes, or output and length return a stale encoding.
        */
       private void clearOutputCache() {
         pki = null;
       }


       private ASN1Sequence toASN1Sequence() {
         if (pki == null){
	   pki = CryptoUtils.privateKeyInfo(this);
         }
         return pki;
       }

	/**
	 * Returns a string representation of this key.
	 */
    @Override
	public String toString() 
	{
	  return "{ modulus = " + modulus + " }";
	}

	/**
	 * Required to implement the Externalizable interface. Writes this
	 * key to the given object output stream in canonical form.
	 * @see #getContents
	 */
    @Override
	public void writeExternal(ObjectOutput out) throws IOException {
	  // The whole encoding goes out as one byte array object, which readExternal reads back.
	  out.writeObject(Utils.toBytes(this));
	}

	/**
	 * Required to implement the Externalizable interface. Initializes
	 * this key from the given object input stream. Assumes the key
	 * was previously written by writeExternal in canonical form.
	 * @see #getContents
	 */
    @Override
	public void readExternal(ObjectInput in) 
	  throws IOException, ClassNotFoundException {
          byte[] buf = null;
	  try {
	    // Any object other than a byte array is reported as InvalidInputException.
	    buf = (byte[])in.readObject();
	  }
	  catch (ClassCastException e) {
	    throw new InvalidInputException(e);
	  }
		
          input(new UnsyncByteArrayInputStream(buf));
	}

       /**
        * Null means no identifier was set; getAlgID then supplies rsaEncryption.
        */
       private AlgorithmIdentifier algID = null;
       /**
        * Cached bare RSA key sequence; null means it is rebuilt from the fields.
        */
       private ASN1Sequence keyContents = null;

       private BigInteger publicExponent,
                          prime1,
                          prime2,
                          exponent1,
                          exponent2,
                          coefficient;

       /**
        * Cached PKCS#8 encoding used by output and length; cleared by clearOutputCache.
        */
       private ASN1Sequence pki = null;
}
