package cn.draritro.commonsdk.util;

/**
 * Standard Base64 alphabet with '=' padding. encode emits no line breaks; decode skips spaces,
 * tabs, CR and LF.
 */
public class Base64Codec {
	/**
	 * Maps ASCII to 0..63 and every other code to -1; chars of 128 and above are rejected before
	 * any lookup.
	 */
	private static final byte[] DECODE_TABLE = new byte[128];
	private static final char[] ENCODE_TABLE = new char[64];

	private static boolean isWhitespace(char c) {
		return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
	}

	private static boolean isPadding(char c) {
		return (c == '=');
	}

	private static boolean isBase64Char(char c) {
		// The c < 128 test must come first, or the table index would go out of bounds.
		return (c < 128 && DECODE_TABLE[c] != (byte) -1);
	}

	public static String encode(byte[] data) {
		if (data == null)
			return null;
		int numberQuadruplet, numberTriplets;
		byte d1, d2, d3, d4, d5, d6, d7, d8;
		int index;

		// compute length
		// (length * 8) yields the number of bits of the data
		// integer division by 24 yields the number of packet of 24 bits
		// if there remains some data, this means that this is not a perfect
		// number of triplets

		int bitesDataLength = data.length * 8;
		// Empty input gives "", while null input gives null.
		if (bitesDataLength == 0)
			return "";
		// Output is 4 chars per started 3-byte group, e.g. 5 bytes = 40 bits: 1 full triplet, 16
		// bits left, 8 chars.
		int mod = bitesDataLength % 24; // remaining bits if any
		int nbTriplets = bitesDataLength / 24; // exact number of triplets, if no
												// remaining bits
		numberTriplets = (mod != 0 ? nbTriplets + 1 : nbTriplets);
		numberQuadruplet = numberTriplets;
		char encodedData[] = new char[4 * numberQuadruplet];
		index = 0;
		int encodedIndex = 0;
		for (int i = 0; i < nbTriplets; i++) // encoding main triplets
		{
			d1 = data[index++];
			d2 = data[index++];
			d3 = data[index++];

			d4 = (byte) (d2 & 0x0F);
			d5 = (byte) (d1 & 0x03);
			// A negative byte sign-extends on >>, so the XOR clears the copied sign bits to keep
			// the index in 0..63. E.g. 0xFF >> 2 is -1, XOR 0xC0 leaves 0x3F = 63.
			d6 = ((d1 & 0x80) == 0) ? (byte) (d1 >> 2)
					: (byte) ((d1 >> 2) ^ 0xC0);
			d7 = ((d2 & 0x80) == 0) ? (byte) (d2 >> 4)
					: (byte) ((d2 >> 4) ^ 0xF0);
			d8 = ((d3 & 0x80) == 0) ? (byte) (d3 >> 6)
					: (byte) ((d3 >> 6) ^ 0xFC);

			encodedData[encodedIndex++] = ENCODE_TABLE[d6];
			encodedData[encodedIndex++] = ENCODE_TABLE[d7 | d5 << 4];
			encodedData[encodedIndex++] = ENCODE_TABLE[d4 << 2 | d8];
			encodedData[encodedIndex++] = ENCODE_TABLE[d3 & 0x3F];
		}

		// One byte left gives two chars plus "=="; two bytes left give three chars plus "=".
		if (mod == 8) // this means that there are 8 bites left (only one byte)
		{
			d1 = data[index]; // first byte
			d6 = ((d1 & 0x80) == 0) ? (byte) (d1 >> 2)
					: (byte) ((d1 >> 2) ^ 0xC0); // 6 first bits
			d5 = (byte) (d1 & 0x03); // 2 last bits
			encodedData[4 * (numberQuadruplet - 1) + 2] = '='; // adding one
																// padding
			encodedData[4 * (numberQuadruplet - 1) + 3] = '='; // adding another
																// padding
			encodedData[4 * (numberQuadruplet - 1)] = ENCODE_TABLE[d6]; // encoding
																		// 6-bits
																		// into a
																		// character
			encodedData[4 * (numberQuadruplet - 1) + 1] = ENCODE_TABLE[d5 << 4];
		} else if (mod == 16) // this means that there are 16 bites left (two
								// byte)
		{
			d1 = data[index]; // first byte
			d2 = data[index + 1]; // second byte
			d4 = (byte) (d2 & 0x0F); // last 4-bits
			d5 = (byte) (d1 & 0x03); // last 2-bits of first byte
			d6 = ((d1 & 0x80) == 0) ? (byte) (d1 >> 2)
					: (byte) ((d1 >> 2) ^ 0xC0); // 6 first bits
			d7 = ((d2 & 0x80) == 0) ? (byte) (d2 >> 4)
					: (byte) ((d2 >> 4) ^ 0xF0); // first 4 bits of second byte

			encodedData[4 * (numberQuadruplet - 1) + 3] = '=';
			encodedData[4 * (numberQuadruplet - 1) + 2] = ENCODE_TABLE[d4 << 2];
			encodedData[4 * (numberQuadruplet - 1)] = ENCODE_TABLE[d6];
			encodedData[4 * (numberQuadruplet - 1) + 1] = ENCODE_TABLE[d5 << 4
					| d7];
		}

		return new String(encodedData);
	}

	public static byte[] decode(String encoded) {
		if (encoded == null)
			return null;
		char[] base64Data = encoded.toCharArray();
		// remove white spaces
		int len = removeWhitespace(base64Data);

		// After whitespace is removed the length must be a multiple of 4, else null.
		if (len % 4 != 0)
			return null;// should be divisible by four

		int numberQuadruple = (len / 4);

		// Input that is empty or only whitespace gives an empty array, not null.
		if (numberQuadruple == 0)
			return new byte[0];

		byte decodedData[] = null;
		byte b1 = 0, b2 = 0, b3 = 0, b4 = 0;
		char d1, d2, d3, d4;

		int i = 0;
		int encodedIndex = 0;
		int dataIndex = 0;
		// Sized for 3 bytes per group; trimmed below when the last group carries padding.
		decodedData = new byte[(numberQuadruple) * 3];

		// Every group but the last must be four alphabet chars; '=' here returns null.
		for (; i < numberQuadruple - 1; i++) {

			if (!isBase64Char((d1 = base64Data[dataIndex++]))
					|| !isBase64Char((d2 = base64Data[dataIndex++]))
					|| !isBase64Char((d3 = base64Data[dataIndex++]))
					|| !isBase64Char((d4 = base64Data[dataIndex++])))
				return null;// if found "no data" just return null

			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];

			decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4); // first
																		// byte
			decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf)); // second
																							// byte
			decodedData[encodedIndex++] = (byte) (b3 << 6 | b4); // third byte
		}

		if (!isBase64Char((d1 = base64Data[dataIndex++]))
				|| !isBase64Char((d2 = base64Data[dataIndex++])))
			return null;// if found "no data" just return null

		b1 = DECODE_TABLE[d1];
		b2 = DECODE_TABLE[d2];

		d3 = base64Data[dataIndex++];
		d4 = base64Data[dataIndex++];
		// Only the last group may hold padding, and it decides the result length.
		if (!isBase64Char(d3) || !isBase64Char(d4)) {// Check if they are PAD
														// characters
			if (isPadding(d3) && isPadding(d4)) {// Two PAD e.g. 3c[Pad][Pad]
				// Non-zero unused bits under the padding are rejected as non-canonical.
				if ((b2 & 0xf) != 0)// last 4 bits should be zero
					return null;
				// encodedIndex equals i * 3 here, since each full group wrote exactly 3 bytes.
				byte[] tmp = new byte[i * 3 + 1];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
				return tmp;
			} else if (isBase64Char(d3) && isPadding(d4)) {// One PAD e.g.
															// 3cQ[Pad]
				b3 = DECODE_TABLE[d3];
				if ((b3 & 3) != 0)// last 2 bits should be zero
					return null;
				byte[] tmp = new byte[i * 3 + 2];
				System.arraycopy(decodedData, 0, tmp, 0, i * 3);
				tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
				tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
				return tmp;
			} else {
				// '=' followed by a non-'=' char, or any other invalid char, returns null.
				return null;
			}
		} else { // No PAD e.g 3cQl
			b3 = DECODE_TABLE[d3];
			b4 = DECODE_TABLE[d4];
			decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
			decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);

		}
		return decodedData;
	}

	/**
	 * Compacts in place and returns the kept count; chars past that count are stale and must not
	 * be read.
	 */
	private static int removeWhitespace(char[] data) {
		// Check if null inputted
		if (data == null)
			return 0;

		int newSize = 0;
		int len = data.length;

		for (int i = 0; i < len; i++) {
			if (!isWhitespace(data[i])) // Filter non white spaces
			{
				data[newSize++] = data[i]; // Place char at current position and
											// increment position
			}
		}
		return newSize;
	}

	static {
		int i, j;
		for (i = 0; i < 128; i++)
			DECODE_TABLE[i] = (byte) (-1);
		for (i = 'Z'; i >= 'A'; i--)
			DECODE_TABLE[i] = (byte) (i - 'A');
		for (i = 'z'; i >= 'a'; i--)
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		for (i = '9'; i >= '0'; i--)
			DECODE_TABLE[i] = (byte) (i - '0' + 52);

		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;

		for (i = 0; i <= 25; i++)
			ENCODE_TABLE[i] = (char) ('A' + i);
		for (i = 0, j = 26; i + j <= 51; i++)
			ENCODE_TABLE[i + j] = (char) ('a' + i);
		for (i = 0, j = 52; i + j <= 61; i++)
			ENCODE_TABLE[i + j] = (char) ('0' + i);
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
}
