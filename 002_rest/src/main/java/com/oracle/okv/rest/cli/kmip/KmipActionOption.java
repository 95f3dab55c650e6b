/*
 * Checks and exposes the action word of a KMIP command. The resource command decides which action
 * set the word must belong to: isValid asks that resource's set, get returns the word after
 * cleanText, and interpreter tests whether a string contains the raw word.
 */
package com.oracle.okv.rest.cli.kmip;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

/**
 * This class verifies whether the user has provided a valid action name.
 *
 */
public class KmipActionOption implements Command {

    /**
     * Original command information provided via command line.
     */
    String action;
    
    Command resourceCommand;

    /**
     * @param resourceCommand - Resource option the action belongs to
     * @param action - Name of the action
     */
    public KmipActionOption(Command resourceCommand, String action) {
        // An invalid resource is reported before the fields are assigned.
        if (!resourceCommand.isValid()) {
            CommonUtil.processError("INVALID_RESOURCE", null);
        }
        this.action = action;
        this.resourceCommand = resourceCommand;
    }

    @Override
    public String get() {
        // Only this value is cleaned; isValid and interpreter use the raw action string.
        return SecuredBean.cleanText(action);
    }
    
    @Override
    public boolean isValid() {
        // A resource name with no KmipResourceSet entry gives null, so the action is rejected
        // without checking any set.
        KmipResourceSet resource = KmipResourceSet.get(resourceCommand.get());
        if(resource == null){
            return false;
        }
        switch (resource) {
            case KEY:
                return KeyActionSet.isMember(action);
            case KEY_PAIR:
                return KeyPairActionSet.isMember(action);
            case CERTIFICATE:
            case SECRET:
            case OPAQUE:
            case PRIVATE_KEY:
            case PUBLIC_KEY:
            case CERTIFICATE_REQUEST:
                // These six object types share one set, so an action accepted for one is accepted
                // for all six.
                return CertOpaqSecActionSet.isMember(action);
            case MANAGED_OBJECT:
                return ManagedObjectActionSet.isMember(action);
            case ATTRIBUTE:
                return AttributeActionSet.isMember(action);
            case CUSTOM_ATTRIBUTE:
                return CustomAttributeActionSet.isMember(action);
            case WALLET:
                return WalletActionSet.isMember(action);
            default:
                return false;
        }
    }
    
    @Override
    public boolean interpreter(String con) {
        // Substring test, not equality: with con "create,get" and action "get" the result is true.
        if (con.contains(action)) {
            return true;
        }
        return false;
    }
}
