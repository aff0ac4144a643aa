/*
 * Produces a SHA1-with-RSA signature of a string's UTF-8 bytes using a PKCS#8 private key supplied
 * as encoded text, returning the signature encoded by Base64Codec.
 */
package cn.draritro.commonsdk.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 签名小工具。
 */
public class RsaSigner {
	

	/**
	 * 使用RSA算法进行签名。
	 * <p>
	 * 	示例代码：
	 * </p>
	 * <pre>
	 * String sign = RsaSigner.signWithRsa(content, rsa_private);
	 * </pre>
	 * 
	 * @param content 待签名的字符串
	 * @param privteRsaKey 该项目独有的RSA私钥
	 * @return 针对待签名字符串生成的签名。
	 */
	public static String signWithRsa(String content, String privteRsaKey) {
		
		String charset = "utf-8";
		
		try {
			PKCS8EncodedKeySpec priPKCS8 	= new PKCS8EncodedKeySpec(Base64Codec.decode(privteRsaKey));
			KeyFactory keyf 				= KeyFactory.getInstance("RSA");
			PrivateKey priKey 				= keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
				.getInstance("SHA1WithRSA");

			signature.initSign(priKey);
			signature.update(content.getBytes(charset));

			byte[] signed = signature.sign();
			
			return Base64Codec.encode(signed);
		}
		catch (Exception e) {
			// Any failure, such as a malformed key or null content, is printed and turns into a
			// null result, so callers must check for null.
			e.printStackTrace();
		}
		
		return null;
	}
}
