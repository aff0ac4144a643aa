/*
 * Reversible text scrambling: encode adds a repeating key byte to each UTF-8 byte and writes the
 * sums as "%number" tokens, and decode reads the numbers back and subtracts the same key bytes.
 */
package cn.draritro.commonsdk.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 简单的字符串编码与解码
 */
public class TextCodec {
	
	private static final Pattern numberPattern = Pattern.compile("\\d+");

	/**
	 * 编码字符串，每个字节与密钥字节相加后以"%数字"形式输出
	 * @param transfer 待编码的字符串
	 * @return 编码后的字符串，失败时返回原字符串
	 */
	public static String encode(String transfer) {
		try {
			byte[] bytes = transfer.getBytes("utf-8");
			byte[] keyBytes = "www.gamevendor.example".getBytes();
			StringBuilder code = new StringBuilder();
			for (int i = 0; i < bytes.length; i++) {
				// Both bytes are read unsigned, so each sum lies between 0 and 510; 'A' (65) at a
				// position whose key byte is 'w' (119) becomes "%184". A null input throws here.
				int temp = (bytes[i] & 0xff)
						+ (keyBytes[i % keyBytes.length] & 0xff);
				code.append("%" + temp);
			}
			return code.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return transfer;
		}
	}
	
	/**
	 * 解码由encode生成的字符串
	 * @param transfer 待解码的字符串
	 * @return 解码后的字符串，失败时返回原字符串
	 */
	public static String decode(String transfer) {
		if (transfer == null || transfer.length() == 0) {
			return transfer;
		}
		Matcher matcher = numberPattern.matcher(transfer);
		List<Integer> list = new ArrayList<Integer>();
		// Any run of digits counts as a token, whatever separates them; a run too large for an int
		// makes valueOf throw, and the input comes back unchanged.
		while (matcher.find()) {
			try {
				list.add(Integer.valueOf(matcher.group()));
			} catch (Exception e) {
				e.printStackTrace();
				return transfer;
			}
		}
		if (list.size() > 0) {
			try {
				int size = list.size();
				byte[] bytes = new byte[size];
				byte[] keyBytes = "www.gamevendor.example".getBytes();
				for (int i = 0; i < bytes.length; i++) {
					int temp = list.get(i) - (keyBytes[i % keyBytes.length] & 0xff);
					// The cast keeps the low 8 bits, so 184 - 119 = 65 restores 'A'.
					bytes[i] = (byte)temp;
				}
				return new String(bytes, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return transfer;
			}
		} else {
			return transfer;
		}
	}
}
