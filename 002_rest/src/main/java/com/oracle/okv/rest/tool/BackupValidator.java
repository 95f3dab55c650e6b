/*
 * Checks the option bean for one backup command at a time and reports every problem it finds in
 * one combined message. Each public method follows the same shape. A null bean prints the
 * INVALID_OPTION text and ends the process with EXIT. Otherwise, the command's required options go
 * into a TreeMap keyed by option name, Validator.checkRequiredFields returns the ones lacking a
 * value, and addMissingFieldsToErrorMessage records them. Format checks then append more text, and
 * processError(errorMessage) runs last. All methods write into the one inherited static
 * errorMessage buffer, so each entry adds ". " first when the buffer already holds text, and an
 * offending value is echoed after ": ".
 */
package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.bean.backup.BackupOptionBean;
import com.oracle.okv.rest.common.BackupClient;

import java.util.List;
import java.util.TreeMap;

/**
 * Holds only static checks. EXIT, errorMessage, processError, validateDate and isPositiveInteger
 * come from the supertypes. No method here clears errorMessage before appending, so whatever it
 * holds on entry is part of the text processError receives.
 */
public class BackupValidator extends CommonUtil implements BackupClient {
    /**
     * Validate the create schedule parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforCreateSchedule(BackupOptionBean bo) {
        // A null bean cannot be inspected, so the method prints the message and stops instead of
        // collecting errors. The same guard opens every method except isValidforLimit.
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            // System.exit does not return, so for a null bean neither the else branch nor
            // processError is reached.
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // The keys are the option names the user sees. TreeMap keeps them in alphabetical
            // order, so it iterates destination, name, start-time whatever the put order.
            requiredFields.put("name", bo.getName());
            requiredFields.put("start-time", bo.getStartTime());
            requiredFields.put("destination", bo.getDestination());

            // The raw List holds whichever of these keys checkRequiredFields finds lacking. It is
            // turned into text before any format check runs, so missing-option text precedes the
            // format errors below.
            List missingFields = Validator.checkRequiredFields(requiredFields);

            // This call appends to the same errorMessage buffer, which is why every format check
            // below tests its length before adding the ". " separator.
            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) &&
                bo.getName().contains("-")) {
                // Reached when the name holds a hyphen. INVALID_NAME is added without echoing the
                // value, and the else-if is skipped, so isValidName is consulted only for
                // hyphen-free names. Example: "nightly-1" gives INVALID_NAME alone, while a
                // hyphen-free name that isValidName rejects gives INVALID_NAME, ": " and the name.
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
            } else if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getName()));
            }
            // Start time is checked only when checkString accepts it; its absence is left to the
            // required-field check above. Which text is accepted is decided by validateDate.
            if (Validator.checkString(bo.getStartTime()) && !validateDate(bo.getStartTime())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_START_TIME", null));
                if (Validator.checkString(bo.getStartTime())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getStartTime()));
                }
            }

            // Type is optional. Text that is neither PERIODIC nor ONE-TIME, compared ignoring
            // case, is refused and echoed: "periodic" passes, and "daily" yields INVALID_TYPE
            // followed by ": daily".
            if (Validator.checkString(bo.getType()) &&
                (bo.getType() != null && !bo.getType().equalsIgnoreCase("PERIODIC")) &&
                (bo.getType() != null && !bo.getType().equalsIgnoreCase("ONE-TIME"))) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_TYPE", null));
                if (Validator.checkString(bo.getType())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getType()));
                }
            }

            // The interval rule depends on the type. PERIODIC needs an interval that passes
            // validate(), ONE-TIME refuses an interval with any part set, and with no type given
            // the interval is not examined at all.
            if ((bo.getType() != null && bo.getType().equalsIgnoreCase("PERIODIC"))) {
                // Example: type periodic with no interval adds INTERVAL_OPTION_REQUIRED. The
                // else-if then skips validate(), so it is never called on null.
                if (bo.getInterval() == null) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append(((Utility.getMessage("INTERVAL_OPTION_REQUIRED", null))));
                } else if (bo.getInterval() != null && !bo.getInterval().validate()) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    // The refused interval is shown through its own toString(), so that method
                    // decides how it appears in the message.
                    errorMessage.append((Utility.getMessage("INVALID_INTERVAL", null)));
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getInterval().toString()));
                }
            } else if ((bo.getType() != null && bo.getType().equalsIgnoreCase("ONE-TIME")) &&
                       bo.getInterval() != null && !bo.getInterval().allEmpty()) {
                // For a one-time schedule, an interval object whose parts are all empty counts as
                // absent. Only one carrying a value triggers this error.
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_INTERVAL", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getInterval().toString()));
            }
            if (Validator.checkString(bo.getDestination()) &&
                !Validator.isValidName(bo.getDestination())) {
                // The destination error is joined to any earlier text with ". ". The echoed
                // value lets the user see which destination was refused.
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getDestination());
            }
            // Called even when no check failed, so in every non-null case processError receives
            // the buffer and decides what an empty one means.
            processError(errorMessage);
        }
    }

    /**
     * Validate the update schedule parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforUpdateSchedule(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Only the name is mandatory on update. Start time and interval are checked only when
            // supplied, so the bean may carry just the fields being changed.
            requiredFields.put("name", bo.getName());
            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getName()));
            }
            // A plain null test is used here rather than checkString, so a present start time
            // always reaches validateDate. If validateDate refuses a value that checkString also
            // rejects, INVALID_DATE is added without an echo. Note the key differs from create's
            // INVALID_START_TIME.
            if (bo.getStartTime() != null && !validateDate(bo.getStartTime())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_DATE", null));
                if (Validator.checkString(bo.getStartTime())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getStartTime()));
                }
            }
            // Any supplied interval must pass validate(). No type is consulted here, unlike in the
            // create-schedule check.
            if (bo.getInterval() != null && !bo.getInterval().validate()) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_INTERVAL", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getInterval().toString()));
            }

            // An update that sets neither start time nor interval changes nothing, so it is
            // refused. Example: a bean with only a valid name passes every earlier check and ends
            // with INVALID_OPTION.
            if (bo.getInterval() == null && bo.getStartTime() == null) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_OPTION", null)));
            }

            processError(errorMessage);
        }
    }

    /**
     * Validate the create destination parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforCreateDestination(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // These four options must be present for a new destination. Transfer method, port and
            // authentication method are also enforced, but by their own checks below, which report
            // them with their specific messages rather than through the missing-field list.
            requiredFields.put("name", bo.getName());
            requiredFields.put("host-name", bo.getHostName());
            requiredFields.put("path", bo.getPath());
            requiredFields.put("username", bo.getUsername());

            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getName()));
            }

            // Transfer method accepts scp or sftp in any case. When it is absent, the else branch
            // adds INVALID_TRANSFER_METHOD with no value, which makes the option required.
            if (Validator.checkString(bo.getTransferMethod())) {
                if (!bo.getTransferMethod().equalsIgnoreCase("scp") &&
                    !bo.getTransferMethod().equalsIgnoreCase("sftp")) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append((Utility.getMessage("INVALID_TRANSFER_METHOD", null)));
                    if (Validator.checkString(bo.getTransferMethod())) {
                        errorMessage.append((":")).append((" "));
                        errorMessage.append((bo.getTransferMethod()));
                    }
                }
            } else {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_TRANSFER_METHOD", null)));
            }
            // isInteger is called on the raw value even when no port was given, so whether an
            // absent port passes rests on isInteger. The update check, by contrast, skips a null
            // port. The value is echoed only when checkString accepts it.
            if (!Validator.isInteger(bo.getPort())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_PORT", null)));
                if (Validator.checkString(bo.getPort())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getPort()));
                }
            }
            // A present username is refused when isValidName rejects it. Its absence is already
            // covered by the required-field list.
            if (Validator.checkString(bo.getUsername()) && !Validator.isValidName(bo.getUsername())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_USERNAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getUsername()));
            }
            // Authentication method must be Password or Key-based, ignoring case. As with transfer
            // method, leaving it out is itself an error, reported without a value.
            if (Validator.checkString(bo.getAuthenticationMethod())) {
                if (!bo.getAuthenticationMethod().equalsIgnoreCase("Password") &&
                    !bo.getAuthenticationMethod().equalsIgnoreCase("Key-based")) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append((Utility.getMessage("INVALID_AUTH_METHOD", null)));
                    if (Validator.checkString(bo.getAuthenticationMethod())) {
                        errorMessage.append((":")).append((" "));
                        errorMessage.append((bo.getAuthenticationMethod()));
                    }
                }
            } else {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_AUTH_METHOD", null)));
            }

            // Only the Password method needs a secret. The bean's psd must be non-null and its
            // toString() must pass checkString. The null test comes first, so toString() is never
            // called on null; Key-based skips this check.
            if (Validator.checkString(bo.getAuthenticationMethod()) &&
                bo.getAuthenticationMethod().equalsIgnoreCase("Password")) {
                if (bo.getPsd() == null || !Validator.checkString(bo.getPsd().toString())) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append((Utility.getMessage("INVALID_PSD", null)));
                }
            }

            processError(errorMessage);
        }
    }

    /**
     * Validate the update destination parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforUpdateDestination(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Only the name is required on update. Port, username and authentication method are
            // checked only when the bean carries them.
            requiredFields.put("name", bo.getName());
            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getName());
            }

            // A null port means the port is not being changed, so only a supplied value is tested
            // with isInteger.
            if (bo.getPort() != null && !Validator.isInteger(bo.getPort())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_PORT", null)));
                if (Validator.checkString(bo.getPort())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getPort()));
                }
            }

            // A username that is present but fails checkString gets INVALID_USERNAME with no echo.
            // Otherwise, a present one must pass isValidName and is echoed when refused. The
            // branches exclude each other, so at most one username error is added.
            if (bo.getUsername() != null && !Validator.checkString(bo.getUsername())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_USERNAME", null)));
            } else if (bo.getUsername() != null && !Validator.isValidName(bo.getUsername())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_USERNAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getUsername()));
            }
            // Unlike create, an absent authentication method adds nothing here; only an unknown
            // one is refused and echoed.
            if (Validator.checkString(bo.getAuthenticationMethod())) {
                if (!bo.getAuthenticationMethod().equalsIgnoreCase("Password") &&
                    !bo.getAuthenticationMethod().equalsIgnoreCase("Key-based")) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append((Utility.getMessage("INVALID_AUTH_METHOD", null)));
                    if (Validator.checkString(bo.getAuthenticationMethod())) {
                        errorMessage.append((":")).append((" "));
                        errorMessage.append((bo.getAuthenticationMethod()));
                    }
                }
            }
            // Whenever the bean names Password, the same call must carry a usable psd, so a
            // Password update without a secret is refused.
            if (Validator.checkString(bo.getAuthenticationMethod()) &&
                bo.getAuthenticationMethod().equalsIgnoreCase("Password")) {
                if (bo.getPsd() == null || !Validator.checkString(bo.getPsd().toString())) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append((Utility.getMessage("INVALID_PSD", null)));
                }
            }


            processError(errorMessage);
        }
    }

    /**
     * Validate the control parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforControl(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Only the name matters for this command: it must be present and pass isValidName.
            requiredFields.put("name", bo.getName());
            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getName()));
            }

            processError(errorMessage);
        }
    }

    /**
     * Validate the backup history parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforBackupHistory(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check fields format*/

            if (!isPositiveInteger(bo.getLimit())) {
                // The limit is tested even when absent, so whether a missing limit is accepted
                // rests on isPositiveInteger. The value is echoed only when checkString accepts
                // it.
                errorMessage.append((Utility.getMessage("INVALID_LIMIT", null)));
                if (Validator.checkString(bo.getLimit())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getLimit()));
                }
            }

            // Uses the same optional type filter as the create-schedule check: only PERIODIC or
            // ONE-TIME, in any case.
            if (Validator.checkString(bo.getType()) &&
                (bo.getType() != null && !bo.getType().equalsIgnoreCase("PERIODIC")) &&
                (bo.getType() != null && !bo.getType().equalsIgnoreCase("ONE-TIME"))) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_TYPE", null));
                if (Validator.checkString(bo.getType())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getType()));
                }
            }
            processError(errorMessage);
        }
    }


    /**
     * Validate the start restore parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforStartRestore(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Both the schedule name and the destination must be present; neither is
            // format-checked here.
            requiredFields.put("name", bo.getName());
            requiredFields.put("destination", bo.getDestination());

            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/

            if (bo.getRecoveryPhrase() == null) {
                // A null recovery phrase is refused with INVALID_RECOVERY_PSD. The test is for
                // null only, so any non-null value passes this method.
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_RECOVERY_PSD", null)));
            }
            processError(errorMessage);
        }
    }

    /**
     * Validate the name parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidName(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // The Validator.isValidName calls below are qualified with Validator, so they reach
            // the String check, not this bean overload, and this method never calls itself.
            requiredFields.put("name", bo.getName());
            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getName()) && !Validator.isValidName(bo.getName())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_NAME", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getName()));
            }
            processError(errorMessage);
        }
    }

    /**
     * Validate the delete backups parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforDeletebackups(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Both options must be present before either is format-checked.
            requiredFields.put("destination", bo.getDestination());
            requiredFields.put("backup-file", bo.getBackupFile());

            List missingFields = Validator.checkRequiredFields(requiredFields);
            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getDestination()) &&
                !Validator.isValidName(bo.getDestination())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getDestination());
            }
            // The backup file is tested with Validator.isValidString rather than isValidName, so
            // it follows a different acceptance rule from the destination above it.
            if (Validator.checkString(bo.getBackupFile()) &&
                !Validator.isValidString(bo.getBackupFile())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_BACKUP_FILE", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getBackupFile());
            }
            processError(errorMessage);
        }
    }

    /**
     * Validate the destination policy parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidDestinationPolicy(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Only the destination-policy option is read. It must be present and pass isValidName.
            requiredFields.put("destination-policy", bo.getDestinationPolicy());

            List missingFields = Validator.checkRequiredFields(requiredFields);
            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getDestinationPolicy()) &&
                !Validator.isValidName(bo.getDestinationPolicy())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION_POLICY", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getDestinationPolicy());
            }
            processError(errorMessage);
        }
    }

    /**
     * Validate the list purged backups parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidListPurgedBackups(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // The policy is required. Destination and limit below are optional filters, checked
            // only when checkString accepts them.
            requiredFields.put("destination-policy", bo.getDestinationPolicy());

            List missingFields = Validator.checkRequiredFields(requiredFields);
            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getDestinationPolicy()) &&
                !Validator.isValidName(bo.getDestinationPolicy())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION_POLICY", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getDestinationPolicy());
            }

            if (Validator.checkString(bo.getDestination()) &&
                !Validator.isValidName(bo.getDestination())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION", null)));
                if (Validator.checkString(bo.getDestination())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getDestination()));
                }
            }

            // Unlike the history check, an absent limit passes here because checkString gates the
            // isPositiveInteger test. A refused value is always echoed, since checkString has
            // already accepted it.
            if (Validator.checkString(bo.getLimit()) && !isPositiveInteger(bo.getLimit())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_LIMIT", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getLimit()));
            }
            processError(errorMessage);
        }
    }
    /**
     * Validate the destination parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidDestination(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // Checks a single destination option: first that it is present, then that it passes
            // isValidName.
            requiredFields.put("destination", bo.getDestination());

            List missingFields = Validator.checkRequiredFields(requiredFields);
            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getDestination()) &&
                !Validator.isValidName(bo.getDestination())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append(bo.getDestination());
            }
            processError(errorMessage);
        }
    }



    /**
     * Validate the create/update destination policy parameter object.
     *
     * @param bo BackupOptionBean object
     */

    public static void isValidforCreateUpdateDestinationPolicy(BackupOptionBean bo) {
        if (bo == null) {
            System.out.println((Utility.getMessage("INVALID_OPTION", null)));
            System.exit(EXIT);
        } else {
            /* Check for missing fields*/
            TreeMap<String, String> requiredFields = new TreeMap<>();
            // One method serves both create and update, so only the policy name is mandatory and
            // the retention options are optional.
            requiredFields.put("destination-policy", bo.getDestinationPolicy());
            List missingFields = Validator.checkRequiredFields(requiredFields);

            Validator.addMissingFieldsToErrorMessage(missingFields);
            /*Check fields format*/
            if (Validator.checkString(bo.getDestinationPolicy()) &&
                !Validator.isValidName(bo.getDestinationPolicy())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_DESTINATION_POLICY", null)));
                errorMessage.append((":")).append((" "));
                errorMessage.append((bo.getDestinationPolicy()));
            }

            // Recent-backups-to-preserve is checked only when given, and then must pass isInteger.
            if (Validator.checkString(bo.getRecentBackupsToPreserve()) &&
                !Validator.isInteger(bo.getRecentBackupsToPreserve())) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append((Utility.getMessage("INVALID_RECENT_BACKUPS_TO_PRESERVE", null)));
                if (Validator.checkString(bo.getRecentBackupsToPreserve())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getRecentBackupsToPreserve()));
                }
            }

            // Purge-after must pass isDuration and, after trimming, contain no capital T. Example:
            // "PT12H" is refused by the T test whatever isDuration returns, while a lowercase t is
            // not caught by contains("T").
            if (Validator.checkString(bo.getPurgeBackupAfter()) &&
                (!Validator.isDuration(bo.getPurgeBackupAfter()) ||
                 bo.getPurgeBackupAfter().trim().contains("T"))) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_PURGE_BACKUP_AFTER", null));
                if (Validator.checkString(bo.getPurgeBackupAfter())) {
                    errorMessage.append((":")).append((" "));
                    errorMessage.append((bo.getPurgeBackupAfter()));
                }
            }

            processError(errorMessage);
        }
    }

    /**
     * Validate the limit parameter of commands
     *
     * @param bo BackupOptionBean object
     */
    public static void isValidforLimit(BackupOptionBean bo) {
        // Expects a non-null bean, since getLimit() is called with no guard first. An absent limit
        // passes; a supplied one that isPositiveInteger refuses is echoed.
        if (Validator.checkString(bo.getLimit()) && (!isPositiveInteger(bo.getLimit()))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append((Utility.getMessage("INVALID_LIMIT", null)));
            errorMessage.append((":")).append((" "));
            errorMessage.append((bo.getLimit()));
        }
        // processError runs here even when nothing was appended, as it does at the end of every
        // other method.
        processError(errorMessage);
    }
}
