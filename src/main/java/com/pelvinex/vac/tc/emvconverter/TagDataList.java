/*
 * Holds the EMV data for one transaction in shared static maps and converts between tag-keyed
 * values and named data entries. setDataMapping fills the lookup tables from key, source and
 * format maps. setSecGenMap supplies the named-data map that storeSecGenData, getSecGenData and
 * clearCardData read and write, so it must be called before those. storeCardTag keeps raw card
 * bytes by tag string and passes a converted copy to storeSecGenData, which formats and decodes
 * each named value. buildTlvString and get1GenTermFromKic turn non-card entries back into hex TLV
 * strings, and buildDoltoKdil builds the KDIL name list from a DOL.
 */
package com.pelvinex.vac.tc.emvconverter;

import android.util.ArrayMap;

import com.google.gson.JsonArray;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class TagDataList
{
	/**
	 * Raw card values keyed by the tag string, or by prefix "." tag when that prefixed key is
	 * mapped; storeCardTag adds only keys whose source contains "Card".
	 */
	static ArrayMap<Object, Object> cardData;

	/**
	 * Terminal values keyed by tag string or name; buildTlvString and getTerminalValue(short) cast
	 * entries to byte[], so objects stored through storeTerminalObject must not be read through
	 * those.
	 */
	private static ArrayMap<Object, Object> terminalValues;

	static ArrayMap<String, String> tagToKey;

	/**
	 * Maps a tag key to its comma-separated list of data names.
	 */
	static ArrayMap<String, String> keyToValue;

	/**
	 * Source per key; a source containing "Card" marks card data, and everything else is treated
	 * as terminal data.
	 */
	static ArrayMap<String, String> keyToSource;

	/**
	 * Format code per single data name; storeSecGenData converts NUM, ISO, DATE, AN, ANS, BIN and
	 * HEX.
	 */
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
	 * Not created in the static block; it stays null until setSecGenMap is called.
	 */
	static ArrayMap<Object, Object> secGenData;

	// Keys starting with "KV" are excluded; others must have a value mapping
	private static boolean isMappedNonKvKey(String key)
	{
		return key != null && !key.startsWith("KV") && keyToValue.containsKey(key);
	}

	/**
	 * After clearing, duplicate tracking is switched off by storing Boolean false under
	 * emv.duplicate; as a non-String it is stored unconverted.
	 */
	public static void clearCardData(boolean clearTerminalValues)
	{
		cardData.clear();
		secGenData.clear();
		storeSecGenData("emv.duplicate", false);
		if (clearTerminalValues)
			terminalValues.clear();
	}

	/**
	 * Keeps only terminal entries whose key is mapped, does not start with "KV" and has a source
	 * other than "Card", and skips null or empty values; a key such as "0082" is cut to "82", so
	 * such keys need at least four characters.
	 */
	static String buildTlvString()
	{
		String tlv = "";
		int i = 0;
		while ((i < terminalValues.size()))
		{
			if ((isMappedNonKvKey("" + terminalValues.keyAt(i))) && (keyToSource.get(terminalValues.keyAt(i)) !=null) && (!keyToSource.get(terminalValues.keyAt(i)).equals("Card")))
			{
				Object key = terminalValues.keyAt(i);
				byte[] value = (byte[])terminalValues.get(key);
				if ((value != null) && (value.length != 0))
				{
					String tag = (String)key;
					if (tag.startsWith("00"))
						tag = tag.substring(2, 4);
					// Each entry is Utils.toTlv's key, BER length and value in hex; for example key
					// "9F02" with 6 bytes gives "9F0206" followed by 12 hex digits.
					tlv += Utils.getHexString(Utils.toTlv(tag, value));
				}
			}
			i++;
		}
		return tlv;
	}

	/**
	 * kicData is keyed by data names with hex string values; each name is mapped to its tag key
	 * through tagToKey and then filtered and encoded the same way as in buildTlvString, and the
	 * loop ends only through the return once every entry is visited.
	 */
	public static String get1GenTermFromKic(ArrayMap<Object, Object> kicData)
	{
		String tlv = "";
		for (int i = 0;; i++)
		{
			if (i >= kicData.size())
				return tlv;
			String key = tagToKey.get(kicData.keyAt(i));
			if ((isMappedNonKvKey(String.valueOf(key))) && (keyToSource.get(key) != null) && (!keyToSource.get(key).equals("Card")))
			{
				byte[] value = Utils.hexToByteArray((String)kicData.get(kicData.keyAt(i)));
				if (value.length != 0)
				{
					String tag = key;
					if (tag.startsWith("00"))
						tag = tag.substring(2, 4);
					tlv += Utils.getHexString(Utils.toTlv(tag, value));
				}
			}
		}
	}

	static void setSecGenMap(ArrayMap<Object, Object> map)
	{
		secGenData = map;
	}

	/**
	 * Later calls add to or overwrite the tables but never clear them; sourceMap is read with the
	 * untrimmed key while formatMap uses the trimmed one.
	 */
	public static void setDataMapping(ArrayMap<Object, Object> valueMap, ArrayMap<Object, Object> sourceMap, ArrayMap<Object, Object> formatMap)
	{
		Iterator iterator = valueMap.entrySet().iterator();
		while (true)
		{
			if (!iterator.hasNext())
				return;
			Map.Entry entry = (Map.Entry)iterator.next();
			String key = (String)entry.getKey();
			String names = (String)entry.getValue();
			String source = (String)sourceMap.get(key);
			keyToSource.put(key.trim(), source);
			keyToValue.put(key.trim(), names.trim());
			// Only the whole list is trimmed, so "A, B" registers the names "A" and " B".
			String[] nameList = names.trim().split(",");
			for (int j = 0; j < nameList.length; j++)
			{
				String name = nameList[j];
				tagToKey.put(name, key.trim());
				tagFormat.put(name, (String)formatMap.get(key.trim()));
			}
		}
	}

	/**
	 * With no name given, the key's whole name list is looked up, which matches tagFormat only
	 * when the key maps to exactly one name.
	 */
	static String getTagFormat(short tag, String name)
	{
		if (name == null)
			name = keyToValue.get(Utils.shortToString(tag));
		if ((name != null) && tagFormat.containsKey(name))
			return tagFormat.get(name);
		return null;
	}


	/**
	 * On the contact interface, signed tags -24752 to -24705, which are 0x9F50 to 0x9F7F as
	 * unsigned 16-bit values, are dropped before anything is stored.
	 */
	static void storeCardTag(short tag, byte[] value, String prefix)
	{
		// On the contact interface tags in this range are ignored
		if (getSecGenData("emv.tx.cal.ActiveInterfaceID") !=null && "Contact".equals(getSecGenData("emv.tx.cal.ActiveInterfaceID")))
			if (tag >= -24752 && tag <= -24705)
				return;
		boolean isRepeat = false;
		String text = null;

		if (value != null)
			text = Utils.getString(value).trim();
		String key = Utils.shortToString(tag);
		if (prefix != null && keyToValue.get(prefix + "." + key) != null)
			key = prefix + "." + key;
		String source;
		if ((source = keyToSource.get(key)) != null && source.contains("Card"))
		{

			String name = keyToValue.get(key);

			// The repeat check runs before the put, so a second read of the same key counts as a
			// duplicate even though the new value replaces the old one.
			if (cardData.containsKey(key))
			{
				isRepeat = true;
			}
			cardData.put(key, value);
			// Keys with no name list keep only their raw bytes.
			if (name == null)
				return;

			storeSecGenData(name, text);

			Object duplicateTracking = getSecGenData("emv.duplicate");

			// A name joins the duplicate list only when emv.duplicate is Boolean true and the name
			// is not "emv".
			if ((isRepeat) && (duplicateTracking != null) && (((Boolean) duplicateTracking).booleanValue() == true) && !name.equals("emv"))
			{
				if (secGenData.get("emv.card.DuplicateList")==null || (getSecGenData("emv.card.DuplicateList") instanceof JsonArray && ((JsonArray)getSecGenData("emv.card.DuplicateList")).size() == 0))
				{
					ArrayList duplicateList= new ArrayList();

					duplicateList.add(name);
					secGenData.put("emv.card.DuplicateList", duplicateList);
				}
				else
				{
					ArrayList duplicateList = (ArrayList) getSecGenData("emv.card.DuplicateList");
					duplicateList.add(name);
					secGenData.put("emv.card.DuplicateList", duplicateList);
				}
			}
		}
	}

	static void storeCardValue(short tag, byte[] value)
	{
		storeCardTag(tag, value, null);
	}

	static void storeTerminalHex(String key, String hex)
	{
		terminalValues.put(key, Utils.hexToByteArray(hex));
	}

	static void storeTerminalObject(String key, Object value)
	{
		terminalValues.put(key, value);
	}

	static void storeTerminalTag(short tag, byte[] value)
	{
		terminalValues.put(Utils.shortToString(tag), value);
	}

	public static void storeTerminalValue(String key, byte[] value)
	{
		terminalValues.put(key, value);
	}



	public static void storeTerminalValue(short tag, String hex)
	{
		terminalValues.put(Utils.shortToString(tag), Utils.hexToByteArray(hex));
	}

	public static void storeSecGenData(String names, Object value)
	{
		storeSecGenData( names,  value,  secGenData);
	}


	public static void storeSecGenData(String names, Object value ,ArrayMap<Object, Object> map)
	{
		// Each comma-separated name receives the same value but is converted on its own, so one
		// failing name does not stop the others.
		String[] nameList =names.split(",");
		for (int j = 0; j < nameList.length; j++)
		{
			Object storedValue = value;
			if ((storedValue != null) && (storedValue instanceof String))
			{
				if (tagFormat.containsKey(nameList[j]))
				{
					try
					{

						String format = tagFormat.get(nameList[j]);
						String text = (String)storedValue;
						// For ISO the integer text is zero-padded to three digits, for example
						// "36" becomes "036", and this replaces the stringFormatToInteger result.
						if (format.equals("NUM") || format.equals("ISO"))
						{
							storedValue = Utils.stringFormatToInteger(text);
							if (format.equals("ISO"))
								storedValue = String.format("%03d", Integer.parseInt(text));
						}
						else
						{
							// DATE values are only checked as digits once the dashes are removed;
							// a value that passes is stored unchanged.
							if (format.equals("DATE"))
								Integer.parseInt(text.replace("-", ""));
							else if ((format.equals("AN")) || (format.equals("ANS")))
							{
								byte[] bytes = Utils.hexToByteArray(text);
								storedValue = Utils.getAsciiString(bytes, 0, bytes.length, "", false).replaceAll("&", "");
							}
							else if (format.equals("BIN"))
							{
								// The integer string is read in base 10 and written in base 16, so
								// "255" would become "ff".
								storedValue = new BigInteger(Utils.stringFormatToInteger(text), 10).toString(16);
							}
							else if (format.equals("HEX"))
							{
								storedValue = Utils.asciiToHex(text);
							}

						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						// a value that fails its format conversion is not stored
						continue;
					}
				}

				// These cases run only for String values; null and non-String values go straight
				// to the final put.
				switch (nameList[j])
				{
				case "CEID":
					map.put("CEID", storedValue);
					break;

				case "emv.card.SvID":
				{
					// Besides being stored by name, the decoded bytes are written into the
					// terminal values under the terminal AID tag.
					byte[] bytes =hexToBytesOrNull(storedValue);
					terminalValues.put(Utils.shortToString(Constants.TAG_AID_TERMINAL), bytes);
					break;
				}

				case "FormFactor":
				{
					byte[] bytes =hexToBytesOrNull(storedValue);
					if (bytes.length > 0)
					{
						// Bit 0x04 is tested first, so 0x05 gives Wearable, 0x03 gives Mobile,
						// 0x01 gives OtherCard and 0x02 gives StandardCard; an empty value keeps
						// the hex string.
						if ((bytes[0] & 0x4) == 4)
							storedValue = "Wearable";

						else if ((bytes[0] & 0x3) == 3)
							storedValue = "Mobile";

						else if ((bytes[0] & 0x1) == 1)
							storedValue = "OtherCard";

						else
							storedValue = "StandardCard";
					}
					break;
				}

				case "paymentsystem.card.CTQIndicatorList":
				{
					byte[] bytes = hexToBytesOrNull(storedValue);
					ArrayList<String> flags = new ArrayList<String>();
					// Reads the first two bytes, so the hex value needs at least four digits;
					// "8040" gives OnlinePIN and IssuerUpdate.
					if ((bytes[0] & 0x80) == 128)
						flags.add("OnlinePIN");
					if ((bytes[0] & 0x40) == 64)
						flags.add("Signature");
					if ((bytes[0] & 0x20) == 32)
						flags.add("OnlineODAFail");
					if ((bytes[0] & 0x10) == 16)
						flags.add("SwitchIntODAFail");
					if ((bytes[0] & 0x8) == 8)
						flags.add("OnlineAppExpire");
					if ((bytes[0] & 0x4) == 4)
						flags.add("SwitchManualCash");
					if ((bytes[0] & 0x2) == 2)
						flags.add("SwitchCashback");
					if ((bytes[0] & 0x1) == 1)
						flags.add("NotValidForCLATM");
					if ((bytes[1] & 0x80) == 128)
						flags.add("CDCVMPerformed");
					if ((bytes[1] & 0x40) == 64)
						flags.add("IssuerUpdate");
					// ReadyForOnlineResponse is "true" exactly when the IssuerUpdate bit 0x40 of
					// the second byte is set.
					map.put("emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse", (bytes.length < 2) || ((bytes[1] & 0x40) != 64) ? "false" : "true");

					storedValue = flags;
					break;
				}

				case "emv.card.ApplicationUsageControlList":
				{
					byte[] bytes = hexToBytesOrNull(storedValue);
					ArrayList<String> flags = new ArrayList<String>();

					// Same two-byte bit layout as above; "C000" gives DomesticCash and
					// InternationalCash.
					if ((bytes[0] & 0x80) == 128)
						flags.add("DomesticCash");
					if ((bytes[0] & 0x40) == 64)
						flags.add("InternationalCash");
					if ((bytes[0] & 0x20) == 32)
						flags.add("DomesticGoods");
					if ((bytes[0] & 0x10) == 16)
						flags.add("InternationalGoods");
					if ((bytes[0] & 0x8) == 8)
						flags.add("DomesticServices");
					if ((bytes[0] & 0x4) == 4)
						flags.add("InternationalServices");
					if ((bytes[0] & 0x2) == 2)
						flags.add("ValidAtATM");
					if ((bytes[0] & 0x1) == 1)
						flags.add("ValidAtNonATM");
					if ((bytes[1] & 0x80) == 128)
						flags.add("DomesticCashback");
					if ((bytes[1] & 0x40) == 64)
						flags.add("InternationalCashback");
					storedValue = flags;
					break;
				}

				case "emv.card.ExpiryDate":
				case "emv.card.EffectiveDate":
					storedValue = Utils.formatDate((String)storedValue);
					break;

				case "emv.ngse.Priority":
					// The text is read as hex, so "0A" is stored as the Integer 10.
					storedValue = Integer.parseInt((String)storedValue, 16);
					break;

				default:
					break;
				}
			}

			map.put(nameList[j], storedValue);
		}
	}

	/**
	 * Runs only when paramInt is 5 or less. It clears the TVR and TSI entries, then builds the
	 * KDIL list from the KV.CONTACT_KDIL names, only while quick chip is not done, plus names
	 * taken from the TLV tags in dol.
	 */
	public static void buildDoltoKdil(Object dol, int paramInt) throws Exception
	{
		if (dol == null)
			return;
		if (paramInt <= 5)
		{
			storeCardTag(Constants.TAG_TVR, null, null);
			storeCardTag(Constants.TAG_TSI, null, null);
			storeSecGenData("emv.tx.$.TVR", null);
			storeSecGenData("emv.tx.$.TSI", null);
			byte[] dolBytes = hexToBytesOrNull(dol);
			ArrayList kdil = new ArrayList();
			// LV.QUICK_CHIP_DONE must hold a value, and KV.CONTACT_KDIL must be a String whenever
			// it is "False".
			if (getSecGenData("LV.QUICK_CHIP_DONE").equals("False"))
				for (String name : ((String) getSecGenData("KV.CONTACT_KDIL")).split(","))
				{
					if (name.contains("$"))
						name = name.replace("$", (String) getSecGenData("FirstGenKernelID"));

					if ((name.contains("IssuerScriptFirstList")) || (name.contains("IssuerAuthCommand")))
					{
						// With paramInt 5 the issuer script and issuer auth names are left out; at
						// 4 or below they are kept.
						if (paramInt > 4)
							continue;
					}
					storeSecGenData(name, null);
					kdil.add(name);
				}
			if (dolBytes != null)
			{
				short[] parsedTag = { 0, 0, 0 };
				short offset = 0;
				while (true)
				{
					String dataName;
					if (offset >= dolBytes.length)
					{
						storeSecGenData("KDIL", kdil);
						return;
					}
					// The parser fills the tag into parsedTag[0] and returns the bytes
					// consumed, and the loop advances by that count. A return of 0 would never end
					// the loop.
					short consumed = TLVParser.parseTlv(dolBytes, offset, parsedTag);
					String tag = Utils.shortToString(parsedTag[0]);
					if (keyToValue.containsKey(tag))
					{
						dataName = keyToValue.get(tag);

					} else
					{
						// An unmapped tag is named by the value stored under "paymentsystem.tx."
						// followed by the tag string.
						dataName = getSecGenData("paymentsystem.tx.")+tag;
					}


					if (dataName != null)
					{
						// The presence check uses the full comma list, and only afterwards is the
						// name cut to its first entry; tags whose source is missing or contains
						// "Card" are never added.
						if ((getSecGenData(dataName) == null))
						{
							if (keyToSource.get(tag) != null)
							{
								if (!(keyToSource.get(tag).contains("Card")))
								{
									if (dataName.contains(","))
										dataName = dataName.substring(0, dataName.indexOf(","));
									if (dataName.contains("$"))
										dataName = dataName.replace("$", (String)getSecGenData("FirstGenKernelID"));
									if (!kdil.contains(dataName))
										kdil.add(dataName);
								}
							}
						}
					}
					// A DOL entry with no bytes consumed would keep the offset fixed and the loop
					// would not end.
					offset += consumed;
				}
			} else {
				storeSecGenData("KDIL", kdil);

			}
		}
	}
	/**
	 * The value must be a String holding hex; any other type fails the cast.
	 */
	private static byte[] hexToBytesOrNull(Object value)
	{
		if (value != null)
			return Utils.hexToByteArray((String)value);
		return null;
	}

	public static Object getTerminalValue(String key)
	{
		return terminalValues.get(key);
	}


	public static byte[] getTerminalValue(short tag)
	{
		return (byte[]) terminalValues.get(Utils.shortToString(tag));
	}

	static byte[] getCardTag(short tag)
	{
		return (byte[]) cardData.get(Utils.shortToString(tag));
	}

	static byte[] getCardTag(String key)
	{
		return (byte[]) cardData.get(key);
	}

	public static Object getSecGenData(String name)
	{
		return secGenData.get(name);
	}

	public static void resetFirstGenDataCDO()
	{
		// Only while quick chip is not done are the FirstGenDataCDO names cleared and their card
		// tags removed; the FinalFirstGenDataCDO names are cleared in every case.
		if (!(getSecGenData("LV.QUICK_CHIP_DONE").equals("False")))
		{
		}
		else
		{
			storeSecGenData("emv.card.FirstGenDataCDO.ATC", null);
			storeSecGenData("emv.card.FirstGenDataCDO.CardBlob", null);
			storeSecGenData("emv.card.FirstGenDataCDO.CID", null);
			storeSecGenData("emv.card.FirstGenDataCDO.IAD", null);
			cardData.remove(Utils.shortToString(Constants.TAG_ATC));
			cardData.remove(Utils.shortToString(Constants.TAG_AC));
			cardData.remove(Utils.shortToString(Constants.TAG_CID));
			cardData.remove(Utils.shortToString(Constants.TAG_ISSUER_APPLICATION_DATA));
		}

		storeSecGenData("emv.card.FinalFirstGenDataCDO.ATC", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.CardBlob", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.CID", null);
		storeSecGenData("emv.card.FinalFirstGenDataCDO.IAD", null);
	}

	static void removeSecGenData(String name)
	{
		secGenData.remove(name);
	}

	static void removeTerminalTags()
	{
		terminalValues.remove(Utils.shortToString(Constants.TAG_AID_TERMINAL));
	}

	/**
	 * Returns the comma-separated name list for a key, or null when the key is not mapped.
	 */
	public static String getSecGenTagMapping(String key)
	{
		if (keyToValue != null)
			return keyToValue.get(key);

		return null;
	}

	public static String getFirstGenTagMapping(String tag)
	{
		if (tagToKey != null)
			return tagToKey.get(tag);
		return null;
	}

}
