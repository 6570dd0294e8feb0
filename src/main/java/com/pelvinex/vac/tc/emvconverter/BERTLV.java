/*
 * Parses a BER-TLV encoded element from a byte array into a tree of BERTLV nodes. The constructor
 * reads the header through TLVParser.parseTlv, then either keeps the value bytes or, for a
 * constructed tag, splits the value into child elements and parses each one recursively with the
 * same allowNested flag. Lookups then walk the tree: containsTag checks only direct children,
 * while searchTag searches depth-first through every level.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.util.ArrayList;

public class BERTLV {
    short tag;
    short length;
    /**
     * Third header slot filled by TLVParser.parseTlv.
     */
    short offset;
    byte[] value = null;
    /**
     * Set to 1 only once a constructed value has been sliced out and its children list created.
     */
    byte constructed = 0;
    /**
     * Stays null for primitive elements, so callers of getMoreTLVs must expect null.
     */
    ArrayList<BERTLV> children = null;

    public ArrayList<BERTLV> getMoreTLVs() {
        return children;
    }

    public BERTLV(byte[] src, short offset, short len) throws Exception {
        parse(src, offset, false);
    }

    public BERTLV(byte[] src, short offset, short len, boolean allowNested) throws Exception {
        parse(src, offset, allowNested);
    }

    private void parse(byte[] src, short offset, boolean allowNested) throws Exception {
        // Slots are tag, length and offset, in that order.
        short[] header = new short[3];
        short headerLength = TLVParser.parseTlv(src, offset, header);
        this.tag = header[0];
        this.length = header[1];
        this.offset = header[2];
        // A two-byte tag such as 0xBF0C yields its high byte 0xBF (191); a one-byte tag like 0x6F
        // yields 0, so the tag itself is used instead.
        short firstTagByte = (short) ((this.tag >> 8) & 255);
        // Checks the declared length against what remains after offset and the header.
        if (src.length - offset - headerLength < this.length) {
            throw new Exception("TLV parsing exception");
        }
        if (firstTagByte == 0) {
            firstTagByte = this.tag;
        }
        boolean canbeNested = true;
        // Two-byte BF tags: only BF0C and BF10..BF6F are parsed as templates
        if (firstTagByte == 191 && this.tag != Constants.TAG_FCI_ISSUER_DISCRETIONARY_DATA && (this.tag < (short) 0xBF10 || this.tag > (short) 0xBF6F)) {
            canbeNested = false;
        }
        // Bit 0x20 of the first tag byte marks a constructed element; 0x6F has it set, while 0x5A
        // does not.
        if ((firstTagByte & 32) > 0 && canbeNested) {
            this.value = Utils.trimByteArray(src, offset + headerLength, header[1]);
            // Returning here leaves constructed at 0 and children null, so searchTag will not
            // descend into this element.
            if (this.value == null) {
                return;
            }
            this.constructed = (byte) 1;
            this.children = new ArrayList<>();
            short off = 0;
            while (off < this.value.length) {
                short[] childHeader = new short[3];
                short childHeaderLength = TLVParser.parseTlv(this.value, off, childHeader);
                // Zero tag bytes between children are skipped one byte at a time.
                if (childHeader[0] == 0) {
                    off = (short) (off + 1);
                } else {
                    // The child's header plus declared length must fit in the parent's value; with
                    // a value of 10 bytes, a child at 6 with a 2-byte header and length 3 reaches
                    // 11 and is rejected.
                    if ((off + childHeader[1]) + childHeaderLength > this.value.length) {
                        throw new Exception("TLV parsing exception");
                    }
                    byte[] childTlv = Utils.trimByteArray(this.value, off, (short) (childHeader[1] + childHeaderLength));
                    if (childTlv != null) {
                        // Each child is parsed from its own array starting at 0, and the
                        // allowNested flag passes down to every level.
                        BERTLV child = new BERTLV(childTlv, (short) 0, (short) childTlv.length, allowNested);
                        boolean found = false;
                        int index = 0;
                        while (true) {
                            if (index >= this.children.size()) {
                                break;
                            } else if (this.children.get(index).tag == child.tag) {
                                found = true;
                                break;
                            } else {
                                index++;
                            }
                        }
                        // Only siblings are compared; when allowNested is true, duplicates are
                        // kept in arrival order.
                        if (found && !allowNested) {
                            throw new Exception("duplicate found during parsing");
                        }
                        this.children.add(child);
                    }
                    // Moves past this child's header and value to the next sibling.
                    off = (short) ((childHeader[1] + off) + childHeaderLength);
                }
            }
            return;
        }
        // Primitive elements, and BF tags excluded above, keep only their raw value bytes with no
        // children.
        this.value = Utils.trimByteArray(src, (short) (offset + headerLength), header[1]);
    }

    public short getTag() {
        return this.tag;
    }

    public short getLen() {
        return this.length;
    }

    public byte[] getValue() {
        if (this.value == null) {
            return null;
        }
        return this.value;
    }

    /**
     * Looks only at direct children, not deeper descendants.
     */
    final boolean containsTag(short tag2) {
        if (this.children != null) {
            int index = 0;
            while (true) {
                if (index >= this.children.size()) {
                    break;
                } else if (this.children.get(index).getTag() == tag2) {
                    return true;
                } else {
                    index++;
                }
            }
        }
        return false;
    }

    /**
     * Pre-order depth-first search: this element is checked first, then earlier children before
     * later ones, and the first match wins.
     */
    public BERTLV searchTag(short tag2) {
        if (this.tag == tag2) {
            return this;
        }
        if (this.constructed == 1) {
            for (BERTLV child : this.children) {
                BERTLV match = child.searchTag(tag2);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }
}
