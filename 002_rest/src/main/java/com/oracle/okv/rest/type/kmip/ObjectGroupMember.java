/*
 * Pairs the object group member choices FRESH and DEFAULT with an attribute tag and a numeric
 * value (1 and 2). isValid and getAttributeTag both match the name exactly and case-sensitively,
 * so they agree on which inputs are accepted.
 */
package com.oracle.okv.rest.type.kmip;

/**
 *
 * <p><b>Values:</b>
 * FRESH
 * DEFAULT
 *
 */
public enum ObjectGroupMember {
    FRESH("FRESH", "OBJECT_GROUP_MEMBER_GROUP_MEMBER_FRESH", 1),
    DEFAULT("DEFAULT", "OBJECT_GROUP_MEMBER_GROUP_MEMBER_DEFAULT", 2);

    private String name;
    private String tag;
    private int Enum;

    private ObjectGroupMember(String name, String tag, int value) {
        this.name = name;
        this.tag = tag;
        this.Enum = value;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getEnum() {
        return Enum;
    }

    public static boolean isValid(String name) {
        for (ObjectGroupMember e: values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "FRESH" gives "OBJECT_GROUP_MEMBER_GROUP_MEMBER_FRESH"; "fresh", null or any unknown name
     * gives null.
     */
    public static String getAttributeTag(String name) {

        ObjectGroupMember code = null;
        for (ObjectGroupMember e: values()) {
            if (e.getName().equals(name)) {
                code = e;
                return code.getTag();
            }
        }
        return null;
    }
}
