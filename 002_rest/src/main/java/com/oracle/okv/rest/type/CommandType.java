package com.oracle.okv.rest.type;

import com.oracle.okv.rest.tool.Utility;

/**
 * Command types is used to specify the location of a command provide at
 * the command prompt.
 *
 */
@SuppressWarnings({"UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD",
"WMI_WRONG_MAP_ITERATOR", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public enum CommandType {
    CATEGORY() {
        @Override
        public String asLowerCase() {
            // The default toString() returns the constant name, so this lowercases "CATEGORY".
            // RESOURCE and ACTION follow the same rule.
            return Utility.toLowerCase(CATEGORY.toString());
        }
    },
    RESOURCE() {
        @Override
        public String asLowerCase() {
            return Utility.toLowerCase(RESOURCE.toString());
        }
    },
    ACTION() {
        @Override
        public String asLowerCase() {
            return Utility.toLowerCase(ACTION.toString());
        }
    };

    /**
     * Convert this value to lower case.
     */
    public abstract String asLowerCase();
}
