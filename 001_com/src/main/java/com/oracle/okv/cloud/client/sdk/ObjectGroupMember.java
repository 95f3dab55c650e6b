/*
 * An enum pairing each object group member option with a display name, a tag string and a numeric
 * value, plus static lookups by name.
 */
package com.oracle.okv.cloud.client.sdk;

/**
 * Class that represents the ObjectGroupMember in OKV
 */
public enum ObjectGroupMember {
    FRESH("FRESH", "OBJECT_GROUP_MEMBER_GROUP_MEMBER_FRESH", 1 ),
    DEFAULT("DEFAULT", "OBJECT_GROUP_MEMBER_GROUP_MEMBER_DEFAULT", 2);

    private String name;
    private String tag;
    private int value;

    // Constructor for the ObjectGroupMember enum
    ObjectGroupMember(String name, String tag, int val) {
        this.name = name;
        this.tag = tag;
        this.value = val;
    }
    public String getName(){
        return name;
    }
    public String okvTTLVGetTag() {
        return tag;
    }
    public int getEnum(){
        return this.value;
    }
    // Check if string is valid
    public static boolean isValid(String name){
        // Matching is exact and case-sensitive, so null or "fresh" gives false.
        for(ObjectGroupMember e:ObjectGroupMember.values()){
            if(e.getName().equals(name)){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the tag of the member whose name matches exactly, and null for any unknown or null
     * name.
     */
    public static String getAttributeTag(String name) {
        ObjectGroupMember code = null;
        for(ObjectGroupMember e : ObjectGroupMember.values())
        {
            if(e.getName().equals(name)){
                code = e;
                return code.okvTTLVGetTag();
            }
        }
        return null;
    }
}
