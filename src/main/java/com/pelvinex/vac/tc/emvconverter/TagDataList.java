package com.pelvinex.vac.tc.emvconverter;

import android.util.ArrayMap;

import com.google.gson.JsonArray;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Static registry shared by the whole process: tag-to-key mappings, terminal and card values, and
 * the secGenData map whose keys are dotted names. All state is static, so callers see one
 * transaction at a time.
 */
public class TagDataList
{
	static ArrayMap<Object, Object> cardData;

	private static ArrayMap<Object, Object> terminalValues;

	static ArrayMap<String, String> tagToKey;

	static ArrayMap<String, String> keyToValue;

	static ArrayMap<String, String> keyToSource;

	static ArrayMap<String, String> tagFormat;

	static
	{
		cardData = new ArrayMap<Object, Object>();
		terminalValues = new ArrayMap<Object, Object>();
		tagToKey = new ArrayMap<String, String>();
		keyToValue = new ArrayMap<String, String>();
		keyToSource = new ArrayMap<String, String>();
		tagFormat = new ArrayMap<String, String>();
	}

	/**
	 * Not created in the static block; setSecGenMap must run before clearCardData, storeSecGenData
	 * or getSecGenData, or they throw NullPointerException.
	 */
	static ArrayMap<Object, Object> secGenData;

	// Keys starting with "KV" are excluded; others must have a value mapping
	private static boolean isMappedNonKvKey(String paramString)
	{
		return paramString != null && !paramString.startsWith("KV") && keyToValue.containsKey(paramString);
	}

	public static void clearCardData(boolean paramBoolean)
	{
		// Card values and secGenData are always cleared; terminal values only when the flag is
		// true. The duplicate flag is reset to false after the clear so storeCardTag starts
		// without duplicate tracking.
		cardData.clear();
		secGenData.clear();
		storeSecGenData("emv.duplicate", Boolean.valueOf(false));
		if (paramBoolean)
			terminalValues.clear();
	}

	/**
	 * Concatenates hex TLV for terminal values whose key has a value mapping and a source other
	 * than "Card". Keys starting with "00" are cut to their third and fourth characters, so "009F"
	 * contributes "9F". Null or empty values are skipped, so an empty map gives "".
	 */
	static String buildTlvString()
	{
		String str1 = "";
		int i = 0;
		while ((i < terminalValues.size()))
		{
			if ((isMappedNonKvKey("" + terminalValues.keyAt(i))) && (keyToSource.get(terminalValues.keyAt(i)) !=null) && (!keyToSource.get(terminalValues.keyAt(i)).equals("Card")))
			{
				Object localObject = terminalValues.keyAt(i);
				byte[] arrayOfByte = (byte[])terminalValues.get(localObject);
				if ((arrayOfByte != null) && (arrayOfByte.length != 0))
				{
					String str2 = (String)localObject;
					if (str2.startsWith("00"))
						str2 = str2.substring(2, 4);
					// Each entry is Utils.toTlv's key, BER length and value in hex; for example key
					// "9F02" with 6 bytes gives "9F0206" followed by 12 hex digits.
					String str3 = str1 + Utils.getHexString(Utils.toTlv(str2, arrayOfByte));
					str1 = str3;
				}
			}
			i++;
		}
		return str1;
	}

	/**
	 * Same layout as buildTlvString, but the keys are looked up through tagToKey from the given
	 * map and the values arrive as hex strings.
	 */
	public static String get1GenTermFromKic(ArrayMap<Object, Object> paramArrayMap)
	{
		String str1 = "";
		for (int i = 0;; i++)
		{
			if (i >= paramArrayMap.size())
				return str1;
			Object localObject = tagToKey.get(paramArrayMap.keyAt(i));
			if ((isMappedNonKvKey(String.valueOf(localObject))) && (keyToSource.get(localObject) != null) && (!keyToSource.get(localObject).equals("Card")))
			{
				byte[] arrayOfByte = Utils.hexToByteArray((String)paramArrayMap.get(paramArrayMap.keyAt(i)));
				if (arrayOfByte.length != 0)
				{
					String str2 = (String)localObject;
					if (str2.startsWith("00"))
						str2 = str2.substring(2, 4);
					String str3 = str1 + Utils.getHexString(Utils.toTlv(str2, arrayOfByte));
					str1 = str3;
				}
			}
		}
	}

	static void setSecGenMap(ArrayMap<Object, Object> paramArrayMap)
	{
		secGenData = paramArrayMap;
	}

	public static void setDataMapping(ArrayMap<Object, Object> paramArrayMap1, ArrayMap<Object, Object> paramArrayMap2, ArrayMap<Object, Object> paramArrayMap3)
	{
		// Each mapping value can list several comma-separated names; every name points back to the
		// trimmed key and takes that key's format from the third map. A later entry for the same
		// name overwrites an earlier one.
		Iterator localIterator = paramArrayMap1.entrySet().iterator();
		while (true)
		{
			if (!localIterator.hasNext())
				return;
			Map.Entry localEntry = (Map.Entry)localIterator.next();
			String str1 = (String)localEntry.getKey();
			String str2 = (String)localEntry.getValue();
			String str3 = (String)paramArrayMap2.get(str1);
			// The source lookup uses the untrimmed key while the stored key is trimmed.
			keyToSource.put(str1.trim(), str3);
			keyToValue.put(str1.trim(), str2.trim());
			String[] arrayOfString = str2.trim().split(",");
			int i = arrayOfString.length;
			for (int j = 0; j < i; j++)
			{
				String str4 = arrayOfString[j];
				tagToKey.put(str4, str1.trim());
				tagFormat.put(str4, (String)paramArrayMap3.get(str1.trim()));
			}
		}
	}

	/**
	 * When no name is passed, the tag's mapped value string is used, and that works only if it is
	 * a single name with a format entry.
	 */
	static String getTagFormat(short paramShort, String paramString)
	{
		if (paramString == null)
			paramString = keyToValue.get(Utils.shortToString(paramShort));
		if ((paramString != null) && tagFormat.containsKey(paramString))
			return (String)tagFormat.get(paramString);
		return null;
	}


	/**
	 * Stores a card value under its tag string, or under "prefix.tag" when that qualified key has
	 * a mapping. Only keys whose source contains "Card" are kept.
	 */
	static void storeCardTag(short paramShort, byte[] paramArrayOfByte, String paramString)
	{
		// On the contact interface tags in this range are ignored
		if (getSecGenData("emv.tx.cal.ActiveInterfaceID") !=null && "Contact".equals(getSecGenData("emv.tx.cal.ActiveInterfaceID")))
			if (paramShort >= -24752 && paramShort <= -24705)
				return;
		boolean bool1 = false;
		String str1 = null;

		if (paramArrayOfByte != null)
			str1 = Utils.getString(paramArrayOfByte).trim();
		String str2 = Utils.shortToString(paramShort);
		// The qualified key takes precedence, so the same tag can map differently per prefix.
		if (paramString != null && keyToValue.get(paramString + "." + str2) != null)
			str2 = paramString + "." + str2;
		String str3;
		if ((str3 = ((String)keyToSource.get(str2))) != null && str3.contains("Card"))
		{

			String str4 = (String)keyToValue.get(str2);

			// Checked before the put so a repeat of the tag within one transaction can be
			// detected.
			if (cardData.containsKey(str2))
			{
				bool1 = true;
			}
			cardData.put(str2, paramArrayOfByte);
			if (str4 == null)
				return;

			storeSecGenData(str4, str1);

			Object localObject2 = getSecGenData("emv.duplicate");

			// A repeat is recorded in DuplicateList only while "emv.duplicate" is true and the
			// name is not the bare "emv".
			if ((bool1) && (localObject2 != null) && (((Boolean) localObject2).booleanValue() == true) && !str4.equals("emv"))
			{
				// A missing list or an empty JsonArray is replaced by a fresh ArrayList; any other
				// stored value is cast to ArrayList.
				if (secGenData.get("emv.card.DuplicateList")==null || (getSecGenData("emv.card.DuplicateList") instanceof JsonArray && ((JsonArray)getSecGenData("emv.card.DuplicateList")).size() == 0))
				{
					ArrayList localArrayList= new ArrayList();

					localArrayList.add(str4);
					secGenData.put("emv.card.DuplicateList", localArrayList);
				}
				else
				{
					ArrayList localArrayList = (ArrayList) getSecGenData("emv.card.DuplicateList");
					localArrayList.add(str4);
					secGenData.put("emv.card.DuplicateList", localArrayList);
				}
			}
		}
	}

	static void storeCardValue(short paramShort, byte[] paramArrayOfByte)
	{
		storeCardTag(paramShort, paramArrayOfByte, null);
	}

	static void storeTerminalHex(String paramString1, String paramString2)
	{
		byte[] arrayOfByte = Utils.hexToByteArray(paramString2);
		terminalValues.put(paramString1, arrayOfByte);
	}

	static void storeTerminalObject(String paramString, Object paramObject)
	{
		terminalValues.put(paramString, paramObject);
	}

	static void storeTerminalTag(short paramShort, byte[] paramArrayOfByte)
	{

		String str = Utils.shortToString(paramShort);
		terminalValues.put(str, paramArrayOfByte);

	}

	public static void storeTerminalValue(String paramString, byte[] paramArrayOfByte)
	{
		terminalValues.put(paramString, paramArrayOfByte);
	}



	public static void storeTerminalValue(short paramShort, String paramString)
	{
		String str = Utils.shortToString(paramShort);
		byte[] arrayOfByte = Utils.hexToByteArray(paramString);
		terminalValues.put(str, arrayOfByte);
	}

	public static void storeSecGenData(String paramString, Object paramObject)
	{
		storeSecGenData( paramString,  paramObject,  secGenData);
	}


	/**
	 * The value is stored under every comma-separated name. String values are first converted by
	 * the name's format and then by the name-specific cases below. Non-String values, null
	 * included, are stored as given.
	 */
	public static void storeSecGenData(String paramString, Object paramObject ,ArrayMap<Object, Object> paramArrayMap)
	{
		String[] arrayOfString =paramString.split(",");
		for (int j = 0; j < arrayOfString.length; j++)
		{
			Object localObject = paramObject;
			if ((localObject != null) && (localObject instanceof String))
			{
				if (tagFormat.containsKey(arrayOfString[j]))
				{
					try
					{

						String str1 = tagFormat.get(arrayOfString[j]);
						String str2 = (String)localObject;
						if (str1.equals("NUM") || str1.equals("ISO"))
						{
							// For ISO the numeric result is replaced by a three-digit zero-padded
							// string, so "840" stays "840" and "36" becomes "036".
							localObject = Utils.stringFormatToInteger(str2);
							if (str1.equals("ISO"))
								localObject = String.format("%03d", new Object[] { Integer.valueOf(Integer.parseInt(str2)) });
						}
						else
						{
							String str3;
							if (str1.equals("DATE"))
								Integer.parseInt(str2.replace("-", ""));
							else if ((str1.equals("AN")) || (str1.equals("ANS")))
							{
								byte[] arrayOfByte = Utils.hexToByteArray(str2);
								str3 = ((String) Utils.getAsciiString(arrayOfByte, 0, arrayOfByte.length, "", false)).replaceAll("&", "");
								localObject = str3;
							}
							else if (str1.equals("BIN"))
							{
								// BIN turns a decimal string into lowercase hex with no padding,
								// so "255" becomes "ff".
								BigInteger localBigInteger = new BigInteger(Utils.stringFormatToInteger(str2), 10);
								localObject = localBigInteger.toString(16);
							}
							else if (str1.equals("HEX"))
							{
								localObject = Utils.asciiToHex(str2);
							}

						}
					}
					catch (Exception localException)
					{
						// The continue skips only this name; the other names in the list are still
						// processed.
						localException.printStackTrace();
						// a value that fails its format conversion is not stored
						continue;
					}
				}

				String str4 = arrayOfString[j];
				switch (str4)
				{
				case "CEID":
					paramArrayMap.put("CEID", localObject);
					break;

				case "emv.card.SvID":
				{
					// Also copies the value as bytes into the terminal values, and it is still
					// stored under its own name afterwards.
					byte[] arrayOfByte =hexToBytesOrNull(localObject);
					String str2 = Utils.shortToString((short) -24826);
					terminalValues.put(str2, arrayOfByte);
					break;
				}

				case "FormFactor":
				{
					byte[] arrayOfByte =hexToBytesOrNull(localObject);
					if (arrayOfByte.length > 0)
					{
						// Bits are tested from the top down, so 0x04 wins over 0x03, and 0x03 wins
						// over 0x01. An empty byte array leaves the hex string unchanged.
						if ((arrayOfByte[0] & 0x4) == 4)
							localObject = "Wearable";

						else if ((arrayOfByte[0] & 0x3) == 3)
							localObject = "Mobile";

						else if ((arrayOfByte[0] & 0x1) == 1)
							localObject = "OtherCard";

						else
							localObject = "StandardCard";
					}
					break;
				}

				case "paymentsystem.card.CTQIndicatorList":
				{
					byte[] arrayOfByte = hexToBytesOrNull(localObject);
					ArrayList<String> localCollection = new ArrayList<String>();
					// Byte 0 is always read; byte 1 is read before the length check on the
					// ReadyForOnlineResponse line, so input shorter than two bytes throws here.
					if ((arrayOfByte[0] & 0x80) == 128)
						localCollection.add("OnlinePIN");
					if ((arrayOfByte[0] & 0x40) == 64)
						localCollection.add("Signature");
					if ((arrayOfByte[0] & 0x20) == 32)
						localCollection.add("OnlineODAFail");
					if ((arrayOfByte[0] & 0x10) == 16)
						localCollection.add("SwitchIntODAFail");
					if ((arrayOfByte[0] & 0x8) == 8)
						localCollection.add("OnlineAppExpire");
					if ((arrayOfByte[0] & 0x4) == 4)
						localCollection.add("SwitchManualCash");
					if ((arrayOfByte[0] & 0x2) == 2)
						localCollection.add("SwitchCashback");
					if ((arrayOfByte[0] & 0x1) == 1)
						localCollection.add("NotValidForCLATM");
					if ((arrayOfByte[1] & 0x80) == 128)
						localCollection.add("CDCVMPerformed");
					if ((arrayOfByte[1] & 0x40) == 64)
						localCollection.add("IssuerUpdate");
					// Written to the given map directly, not through storeSecGenData, so no format
					// conversion applies.
					paramArrayMap.put("emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse", (arrayOfByte.length < 2) || ((arrayOfByte[1] & 0x40) != 64) ? "false" : "true");

					localObject = localCollection;
					break;
				}

				case "emv.card.ApplicationUsageControlList":
				{
					byte[] arrayOfByte3 = hexToBytesOrNull(localObject);
					ArrayList<String> localCollection = new ArrayList<String>();

					// The list is built from the first two bytes, one name per set bit, in bit
					// order.
					if ((arrayOfByte3[0] & 0x80) == 128)
						localCollection.add("DomesticCash");
					if ((arrayOfByte3[0] & 0x40) == 64)
						localCollection.add("InternationalCash");
					if ((arrayOfByte3[0] & 0x20) == 32)
						localCollection.add("DomesticGoods");
					if ((arrayOfByte3[0] & 0x10) == 16)
						localCollection.add("InternationalGoods");
					if ((arrayOfByte3[0] & 0x8) == 8)
						localCollection.add("DomesticServices");
					if ((arrayOfByte3[0] & 0x4) == 4)
						localCollection.add("InternationalServices");
					if ((arrayOfByte3[0] & 0x2) == 2)
						localCollection.add("ValidAtATM");
					if ((arrayOfByte3[0] & 0x1) == 1)
						localCollection.add("ValidAtNonATM");
					if ((arrayOfByte3[1] & 0x80) == 128)
						localCollection.add("DomesticCashback");
					if ((arrayOfByte3[1] & 0x40) == 64)
						localCollection.add("InternationalCashback");
					localObject = localCollection;
					break;
				}

				case "emv.card.ExpiryDate":
				case "emv.card.EffectiveDate":
					localObject = Utils.formatDate((String)localObject);
					break;

				case "emv.ngse.Priority":
					// The priority is parsed as hexadecimal, so "0A" becomes 10.
					localObject = Integer.parseInt((String)localObject, 16);
					break;

				default:
					break;
				}
			}

			paramArrayMap.put(arrayOfString[j], localObject);
		}
	}

	/**
	 * Runs only when paramInt is 5 or less. It clears the TVR and TSI entries, then builds the
	 * KDIL list from the KV.CONTACT_KDIL names, only while quick chip is not done, plus names
	 * taken from the TLV tags in paramObject.
	 */
	public static void buildDoltoKdil(Object paramObject, int paramInt) throws Exception
	{
		if (paramObject == null)
			return;
		if (paramInt <= 5)
		{
			storeCardTag((short) 149, null, null);
			storeCardTag((short) 155, null, null);
			storeSecGenData("emv.tx.$.TVR", null);
			storeSecGenData("emv.tx.$.TSI", null);
			byte[] arrayOfByte = hexToBytesOrNull(paramObject);
			ArrayList localArrayList = new ArrayList();
			// Throws if LV.QUICK_CHIP_DONE is absent, because equals is called on the stored
			// value.
			if (getSecGenData("LV.QUICK_CHIP_DONE").equals("False"))
				for (String str2 : ((String) getSecGenData("KV.CONTACT_KDIL")).split(","))
				{
					if (str2.contains("$"))
						str2 = str2.replace("$", (String) getSecGenData("FirstGenKernelID"));

					if ((str2.contains("IssuerScriptFirstList")) || (str2.contains("IssuerAuthCommand")))
					{
						// The issuer script and auth command names are neither cleared nor listed
						// once paramInt exceeds 4.
						if (paramInt > 4)
							continue;
					}
					storeSecGenData(str2, null);
					localArrayList.add(str2);
				}
			if (arrayOfByte != null)
			{
				short[] arrayOfShort = { 0, 0, 0 };
				short k = 0;
				while (true)
				{
					String str1;
					if (k >= arrayOfByte.length)
					{
						storeSecGenData("KDIL", localArrayList);
						return;
					}
					// The parser fills the tag into arrayOfShort[0] and returns the bytes
					// consumed, and the loop advances by that count. A return of 0 would never end
					// the loop.
					short m = TLVParser.parseTlv(arrayOfByte, k, arrayOfShort);
					String str3 = Utils.shortToString(arrayOfShort[0]);
					if (keyToValue.containsKey(str3))
					{
						str1 = keyToValue.get(str3);

					} else
					{
						// An unmapped tag gets a name built from the stored prefix; if no prefix
						// is stored, the name starts with "null".
						str1 = getSecGenData("paymentsystem.tx.")+str3;
					}


					if (str1 != null)
					{
						// Only names still without a value and not sourced from "Card" are added.
						// Only the first of several comma-separated names is used, with "$"
						// replaced by the kernel id, and each name is added once.
						if ((getSecGenData(str1) == null))
						{
							if (keyToSource.get(str3) != null)
							{
								if (!(((String) keyToSource.get(str3)).contains("Card")))
								{
									if (str1.contains(","))
										str1 = str1.substring(0, str1.indexOf(","));
									if (str1.contains("$"))
										str1 = str1.replace("$", (String)getSecGenData("FirstGenKernelID"));
									if (!localArrayList.contains(str1))
										localArrayList.add(str1);
								}
							}
						}
					}
					k += m;
				}
			} else {
				storeSecGenData("KDIL", localArrayList);

			}
		}
	}
	private static byte[] hexToBytesOrNull(Object paramObject)
	{
		if (paramObject != null)
			return Utils.hexToByteArray((String)paramObject);
		return null;
	}

	public static Object getTerminalValue(String paramString)
	{
		return terminalValues.get(paramString);
	}


	public static byte[] getTerminalValue(short paramShort)
	{
		String str = Utils.shortToString(paramShort);
		return (byte[]) terminalValues.get(str);
	}

	static byte[] getCardTag(short paramShort)
	{
		return (byte[]) cardData.get(Utils.shortToString(paramShort));
	}

	static byte[] getCardTag(String paramString)
	{
		return (byte[]) cardData.get(paramString);
	}

	public static Object getSecGenData(String paramString)
	{
		return secGenData.get(paramString);
	}

	public static void resetFirstGenDataCDO()
	{
		// Quick-chip state decides whether the first-gen entries and their card tags are dropped;
		// the final first-gen entries are always reset.
		if (!(getSecGenData("LV.QUICK_CHIP_DONE").equals("False")))
		{
		}
		else
		{
			storeSecGenData("emv.card.FirstGenDataCDO.ATC", null);
			storeSecGenData("emv.card.FirstGenDataCDO.CardBlob", null);
			storeSecGenData("emv.card.FirstGenDataCDO.CID", null);
			storeSecGenData("emv.card.FirstGenDataCDO.IAD", null);
			cardData.remove(Utils.shortToString(((short) -24778)));
			cardData.remove(Utils.shortToString(((short) -24794)));
			cardData.remove(Utils.shortToString(((short) -24793)));
			cardData.remove(Utils.shortToString(((short) -24816)));
		}

		storeSecGenData("emv.card.FinalFirstGenDataCDO.ATC", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.CardBlob", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.CID", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.IAD", null);
	}

	static void removeSecGenData(String paramString)
	{
		secGenData.remove(paramString);
	}

	static void removeTerminalTags()
	{
		terminalValues.remove(Utils.shortToString((short) -24826));
	}

	public static String getSecGenTagMapping(String paramString)
	{
		if (keyToValue != null)
			return keyToValue.get(paramString);

		return null;
	}

	public static String getFirstGenTagMapping(String paramString)
	{
		if (tagToKey != null)
			return (String)tagToKey.get(paramString);
		return null;
	}

}
