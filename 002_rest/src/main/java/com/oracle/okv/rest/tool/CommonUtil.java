package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.MediaType;

public class CommonUtil implements RestClient,
                                   KmipClient,
                                   MessageID {
    protected final static Logger print = Utility.getLogger(new Object() {});
    protected static StringBuffer errorMessage = new StringBuffer();
    public static final String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
    public static final String INPUT_VALIDATION_ERROR_CODE = "800";
    public static final String RUNTIME_ERROR_CODE = "801";
    public static final String DAYS = "DAYS";
    public static final String HOURS = "HOURS";
    public static final String MINUTES = "MINUTES";
    public static final String SECONDS = "SECONDS";
    //Pattern for parsing ISO 8601 duration strings
    public final static String DURATION_PATTERN =
        "P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?";

    /**
     * validate the input long string
     * @param input
     * @return boolean
     */
    public static boolean isLongStringValid (String input) {
        // check that the input is not a null string or just spaces
        if (input == null || input.trim().isEmpty()) {
            return false;
        }
        // check that the string is not more than long string allowed
        if (input.trim().length() > 4000) {
            return false;
        }
        return true;
    }
    /**
     * validate the input name
     * @param input
     * @return boolean
     */
    public static boolean isNameValid (String input) {
        final Pattern VALID_ID_REGEX = Pattern.compile("^[A-Za-z]{1}+[A-Za-z0-9\\\\_.-]{0,119}$");
        if (input == null || input.trim().isEmpty()) {
            return false;
        }
        Matcher matcherObj = VALID_ID_REGEX.matcher(input);
        return matcherObj.matches();
    }
    /**
     * validate the input is an integer
     * @param s
     * @return boolean
     */
    public static boolean isAnInteger(String s){
       try{
          Integer.parseInt(s);
       }catch(NumberFormatException ex){
          return false;
       }
       return true;
     }
    /**
     * convert the dateTime to seconds from the epoch
     * @param input
     * @return String
     */
    public static String timeConversion (String input) {
        String result = "";
        long time = 0;
        TimeZone tz = TimeZone.getDefault();
        DATEFORMAT.setTimeZone(tz);
        try {
            time = DATEFORMAT.parse(input).getTime();
            time = time / 1000;
        } catch (ParseException e) {
            print.severe(e.getMessage());
        }
        result = String.valueOf(time);
        return result;
    }
    /**
     * validate the input dateTime without validating duration portion if it exists
     * @param dtpValidate
     * @param input
     * @return boolean
     */
    public static boolean validateDateTimePrefix (SimpleDateFormat dtpValidate, String input) {
        String inputP = input;
        if (inputP == null) {
            return false;
        } else if ("now".equalsIgnoreCase(inputP.trim())) {//handling case insensitive, non space trimmed input for 'now'
            return true;
        }
        try {
            dtpValidate.parse(input);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * validate the input boolean
     * @param input
     * @return boolean
     */
    public static boolean isBoolean (String input) {
        String inputP = input;
        if (inputP == null) {
            return false;
        } else if (!"true".equalsIgnoreCase (inputP) && !"false".equalsIgnoreCase (inputP)) {
            return false;
        }
        return true;
    }
    /**
     * validate the input duration
     * @param input
     * @return boolean
     */
    public static boolean isDuration (String input) {
        String inputP = input;
        Duration duration = null;
        Period period = null;
        if (inputP == null) {
            return false;
        }

        try {
            if (inputP.trim().toUpperCase().startsWith("PT")) {
                duration = Duration.parse(inputP.trim());
            } else if (inputP.trim().contains("T")) {
                    String[] complexYearMonthDate = input.split("T", 2);
                    StringBuffer tmp = new StringBuffer ("PT");
                    tmp.append(complexYearMonthDate[1].trim());
                    duration = Duration.parse(tmp.toString());
                    period = Period.parse(complexYearMonthDate[0].trim());
            } else {
                period = Period.parse(inputP.trim());
            }

            if (period != null) {
                if ((period).isNegative()) {
                    return false;
                }
                CommonUtil.print.fine(period.toString());
            }
            if (duration == null) {
                return true;
            }
            if (!duration.isNegative()) {
                CommonUtil.print.fine (duration.toString());
                return true;
            }
        } catch (UnsupportedTemporalTypeException e) {
            return false;
        } catch (DateTimeParseException e1) {
            return false;
        } catch (ArithmeticException e2) {
            return false;
        } catch (DateTimeException e3) {
            return false;
        }
        return false;
    }
    /**
     * validate the dateTime that can be in dateTime+duration or dateTime-duration format or 'Now'
     * @param input
     * @return boolean
     */
    public static boolean validateDate (String input) {
        final SimpleDateFormat DATEFORMAT = new SimpleDateFormat (DATE_FORMAT_STR);
        if (input == null) {
            return false;
        }
        if (input.contains("+")) {
            String[] complexDate = input.split("\\+", 2);
            if (validateDateTimePrefix (DATEFORMAT, complexDate[0].trim())) {
                if (isDuration (complexDate[1].trim())) {
                        return true;
                    } else {
                        return false;
                    }
            } else {
                return false;
            }
        } else if (input.contains("-P")) {
            String[] complexDate = input.split("\\-P", 2);
            if (validateDateTimePrefix (DATEFORMAT, complexDate[0].trim())) {
                StringBuffer tmp = new StringBuffer ("P");
                tmp.append(complexDate[1].trim());
                if (isDuration (tmp.toString().trim())) {
                        return true;
                    } else {
                        return false;
                    }
            } else {
                return false;
            }
        }

        if (validateDateTimePrefix (DATEFORMAT, input)) {
            return true;
        }

        return false;
    }

    public static void invalidProcessManager() {
        errorMessage.append(Utility.getMessage ("INVALID_PROCESS_MANAGER", null));
        CommonUtil.processError(errorMessage);
    }

    /**
     * the method print the error messages bases on the input and exits if there is one
     * @param message
     */
    public static void processError (StringBuffer message) {
        if (message != null && message.toString().length() > 0) {
            if(Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                ResponseObject object = new ResponseObject(false, -1,
                		message.toString().trim());
            	System.out.println(SecuredBean.cleanText (object.toString()));
            }else {
            	StringBuffer errMessage = new StringBuffer("Error: ");
            	errMessage.append(SecuredBean.cleanText(message.toString().trim()));
            	System.out.println(errMessage);
            }
            System.exit(EXIT);
        }
    }

    /**
     * the method print the error messages bases on the input
     * @param message
     */
    public static void processError (String message) {
        if (message != null && message.toString().length() > 0) {
            if(Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                ResponseObject object = new ResponseObject(false, -1,message.trim());
            	System.out.println(SecuredBean.cleanText (object.toString()));
            }else {
            	StringBuffer errMessage = new StringBuffer("Error: ");
            	errMessage.append(SecuredBean.cleanText(message.toString().trim()));
            	System.out.println(errMessage);
            }

        }
        System.exit(EXIT);
    }

    /**
     * the method continue processing after printing the error message
     * @param message
     */
    public static void continueProcess (String message) {
        if (message != null && message.toString().length() > 0) {
            if(Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                if (message.toString().length() > 0 ) {
                    ResponseObject object = new ResponseObject(false, -1, message.trim());
                    System.out.println(SecuredBean.cleanText (object.toString()));
                }
            }else {
            	StringBuffer errMessage = new StringBuffer("Error: ");
            	errMessage.append(SecuredBean.cleanText(message.toString().trim()));
            	System.out.println(errMessage);
            }
        }
    }

    /**
     * the method print the error messages bases on the input
     * @param message
     */
    public static void processErrorWithParam (String message,
                                              Object[] param) {
        StringBuffer errorMessage =  new StringBuffer();
        if (message != null ) {
            errorMessage.append(Utility.getMessage (message, param));
        }
        CommonUtil.processError(errorMessage);
    }
    /**
     * the method print the error messages bases on the input
     * @param key
     * @param message
     */
    public static void processError (String key,
                                     String message) {
        StringBuffer errorMessage =  new StringBuffer();
        if (message != null && message.contains("ORA-")) {
            message = message.replace("ORA-", "");
        }
        if (key != null && key.length() > 0) {
            errorMessage.append(Utility.getMessage(key ,null));
            if (message != null) {
                errorMessage.append(":").append(" ");
            }
        }

        if (message != null) {
            errorMessage.append(message);
        }
        CommonUtil.processError(errorMessage);
    }
    /**
     * the method print the error messages bases on the input and then exit
     * @param key
     * @param param
     */
    public static void processErrorWithArgument (String key,
                                                 String[] param) {
        String[] args = param;
        ResourceBundle bundle = null;
        StringBuffer errorMessage = new StringBuffer();

        if (Locale.getDefault() != null) {
            bundle =
                    ResourceBundle.getBundle("com.oracle.okv.rest.common.Message",
                                             Locale.getDefault());
        } else {
            bundle =
                    ResourceBundle.getBundle("com.oracle.okv.rest.common.Message");
        }
        if (bundle != null) {
            errorMessage.append(MessageFormat.format(bundle.getString(key),
                                                     args));
        } else {
            errorMessage.append(key);
        }
        CommonUtil.processError(errorMessage.toString());
    }
    /**
     * the method builds the error message bases on the input and returns it
     * @param key
     * @param param
     */
    public static String getErrorWithArgument (String key,
                                               String[] param) {
        String[] args = param;
        ResourceBundle bundle = null;
        StringBuffer errorMessage = new StringBuffer();

        if (Locale.getDefault() != null) {
            bundle =
                    ResourceBundle.getBundle("com.oracle.okv.rest.common.Message",
                                             Locale.getDefault());
        } else {
            bundle =
                    ResourceBundle.getBundle("com.oracle.okv.rest.common.Message");
        }
        if (bundle != null) {
            errorMessage.append(MessageFormat.format(bundle.getString(key),
                                                     args));
        } else {
            errorMessage.append(key);
        }
        return errorMessage.toString();
    }

    public static boolean isPositiveInteger(String s)
    {
       if(s != null)
       {
         try
         { 
            int i = Integer.parseInt(s);
            if ( i <= 0) {
            	return false;
            }    
         } catch(NumberFormatException ex)
         {
            return false;
         }
         return true;
       }   
       return false;
    }


	public static String removeInvisibleChar(String input) {
		//\x00-\x7F is the Unicode range for ASCII characters.  
	    //\p{C} refers to any control characters.
	    //\p{Cntrl&&[^\r\n\t]] refers to all control characters except carriage return, new line, or tab characters
		//[^] refers to the negation of the characters within the brackets.
		//so  @" [^\x00-\x7F] matches any character outside the ASCII range
		//For ASCII character \u0000-\u007F"
		//For Unicode control characters @"\p{C}
		//Control characters excluding carriage return, new line, or tab @"[\p{Cntrl}&&[^\r\n\t]]"
		input = input.replaceAll("[^\\x00-\\x7F]", "");
		input = input.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");
		input = input.replaceAll("[\\p{C}&&[^\r\n\t]]", ""); 
		return input.trim();
	}

	public static void printMessage(String message, String result) {
		if ("Failure".equals(result)) {
		    processError(message);
		} else {
			if (Validator.checkString(message)) {
			    System.out.println(message);
			}
		}
		
		
	}

	public static Date getSimpleDate(String str_date) {
	      DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_STR);
	      Date date = null;
		  try {
			  if (str_date != null) {
		      if (!str_date.contains("+") && !str_date.contains("-P")) {
			      if (str_date.trim().equalsIgnoreCase("now")) {
				    date = new Date();
			   } else 
			       date = formatter.parse(str_date);
		      } else date = getDate(str_date);
			 }
			} catch (ParseException e) {
				return null;
		
			}
		return date;
	}


	public static Date getDate(String str_date) throws ParseException {
		  Duration duration = null;
		  Date date = null;
		  int days = 0;
		  int hours = 0;
		  int mins =  0;
		  int seconds = 0;
		  if (str_date.contains("+")) { 
		      String[] complexDate = str_date.split("\\+", 2);
		      if ("now".equalsIgnoreCase(complexDate[0].trim())) {
			        date = new Date();
                  }else {
			        date = getSimpleDate(complexDate[0].trim());
			        if (date == null) {
			            return null;
			        }
                  }
		      if (complexDate[1].trim().toUpperCase().startsWith("PT")) {
			       duration = Duration.parse(complexDate[1].trim());
			       days = (int) duration.toDays();
			       hours = (int)(duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays()));
			       mins = (int)(duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours()));
			       seconds = (int)(duration.getSeconds() - TimeUnit.MINUTES.toSeconds(duration.toMinutes()));
              } else if (complexDate[1].trim().contains("T")) {
			           String[] complexYearMonthDate = complexDate[1].trim().split("T", 2);
			           StringBuffer tmp = new StringBuffer ("PT");
			           tmp.append(complexYearMonthDate[1].trim());
			           duration = Duration.parse(tmp.toString());
			           Period period = Period.parse(complexYearMonthDate[0].trim());
			           days = (int) duration.toDays() + period.getDays() +
			                  period.getMonths() * 30 +
			                  period.getYears() * 365;
			           hours = (int)(duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays()));
			           mins = (int)(duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours()));
			           seconds = (int)(duration.getSeconds() - TimeUnit.MINUTES.toSeconds(duration.toMinutes()));
              } else {
			           Period period = Period.parse(complexDate[1].trim());
			           days = period.getDays() +
			                  period.getMonths() * 30 +
			                  period.getYears() * 365;

                  }

		 
		      Calendar c = Calendar.getInstance(); 
		      c.setTime(date); 
		      c.add(Calendar.DATE, days);
		      c.add(Calendar.HOUR, hours);
		      c.add(Calendar.MINUTE, mins);
		      c.add(Calendar.SECOND, seconds);
		      date = c.getTime(); 
		   	} else if (str_date.contains("-P")) { 
		      String[] complexDate = str_date.split("\\-P", 2);
		      if ("now".equalsIgnoreCase(complexDate[0].trim())) {
			       date = new Date();
		      } else {
			       date = getSimpleDate(complexDate[0].trim());
              }
		      StringBuffer tmp = new StringBuffer ("P");
		      tmp.append(complexDate[1].trim());
		      if (tmp.toString().toUpperCase().startsWith("PT")) {
			      duration = Duration.parse(tmp.toString());
			      days = (int) duration.toDays();
			      hours = (int)(duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays()));
			      mins = (int)(duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours()));
			      seconds = (int)(duration.getSeconds() - TimeUnit.MINUTES.toSeconds(duration.toMinutes()));


              } else if (tmp.toString().contains("T")) {
			          String[] complexYearMonthDate = tmp.toString().split("T", 2);
			          StringBuffer timeonly = new StringBuffer("PT");
			          timeonly.append(complexYearMonthDate[1].trim());
			          duration = Duration.parse(timeonly.toString());

			          Period period = Period.parse(complexYearMonthDate[0].trim());
			          days = (int) duration.toDays() + period.getDays() +
			                 period.getMonths() * 30 +
			                 period.getYears() * 365;
			          hours = (int)(duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays()));
			          mins = (int)(duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours()));
			          seconds = (int)(duration.getSeconds() - TimeUnit.MINUTES.toSeconds(duration.toMinutes()));
              } else {
			           Period period = Period.parse(tmp.toString());
			           days = period.getDays() +
			                  period.getMonths() * 30 +
			                  period.getYears() * 365;

              }

		 
		      Calendar c = Calendar.getInstance(); 
		      c.setTime(date); 
		      c.add(Calendar.DATE, -days);
		      c.add(Calendar.HOUR, -hours);
		      c.add(Calendar.MINUTE, -mins);
		      c.add(Calendar.SECOND, -seconds);
		      date = c.getTime(); 
		   	} else {
		       date = getSimpleDate(str_date);
           }
		  return date;
	}


	public static int convertDuration(String isoDuration, String unit) {	
		
		Duration duration = null;
		int value = 0;


		if (isoDuration.toUpperCase().startsWith("PT")) {
		      duration = Duration.parse(isoDuration.trim());
		      if (unit == null || DAYS.equalsIgnoreCase(unit)) {
			      value = (int) duration.toDays();
              } else if (HOURS.equalsIgnoreCase(unit)) {
            	     value = (int) duration.toHours();
                 } else if (MINUTES.equalsIgnoreCase(unit)) {
		                    value = (int) duration.toMinutes();
                        } else if (SECONDS.equalsIgnoreCase(unit)) {
		                           value = (int) duration.getSeconds();
                               }
        } else if (isoDuration.trim().contains("T")) {
		          String[] complexYearMonthDate = isoDuration.trim().split("T", 2);
		          StringBuffer tmp = new StringBuffer("PT");
		          tmp.append(complexYearMonthDate[1].trim());
		          duration = Duration.parse(tmp.toString());
		          Period period = Period.parse(complexYearMonthDate[0].trim());
		          int days = period.getDays() +
			                 period.getMonths() * 30 + period.getYears() * 365;
		          if (unit == null || DAYS.equalsIgnoreCase(unit)) {
			          value = days + (int) duration.toDays();
              } else if (HOURS.equalsIgnoreCase(unit)) {
                    value = (int) duration.toHours() + days * 24;
                } else if (MINUTES.equalsIgnoreCase(unit)) {
            		       value = (int) duration.toMinutes() + days * 24 * 60 ;
                    } else if (SECONDS.equalsIgnoreCase(unit)) {
            		           value = (int) duration.getSeconds() + days * 24 * 60 * 60;
                           }
       } else {
		        Period period = Period.parse(isoDuration.trim());
		        int days = period.getDays();
		        int months = period.getMonths();
		        int years = period.getYears();
		        int total_days = days + months * 30 + years * 365;
		        if (unit == null || DAYS.equalsIgnoreCase(unit)) {
			           value = total_days;
                } else if (HOURS.equalsIgnoreCase(unit)) {
            	           value = total_days * 24;
                   } else if (MINUTES.equalsIgnoreCase(unit)) {
            		          value = total_days * 24 * 60;
                          } else if (SECONDS.equalsIgnoreCase(unit)) {
            		                 value = total_days * 24 * 60 * 60;
                                 }
      
       }
		return value;

	} 
	
	public static String convertDurationToDate(String isoDuration) {
		
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        
        Pattern pattern = Pattern.compile(DURATION_PATTERN);
        Matcher matcher = pattern.matcher(isoDuration);    
        		
		if (matcher.matches()) {
            int years = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) : 0;
            int months = matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : 0;
            int weeks = matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0;
            int days = matcher.group(4) != null ? Integer.parseInt(matcher.group(4)) : 0;
            int hours = matcher.group(5) != null ? Integer.parseInt(matcher.group(5)) : 0;
            int minutes = matcher.group(6) != null ? Integer.parseInt(matcher.group(6)) : 0;
            int seconds = matcher.group(7) != null ? Integer.parseInt(matcher.group(7)) : 0;		

            days += weeks * 7;  // Convert weeks to days
            
            calendar.add(Calendar.YEAR, -years);
            calendar.add(Calendar.MONTH, -months);
			calendar.add(Calendar.DAY_OF_MONTH, -days);
		    calendar.add(Calendar.HOUR_OF_DAY, -hours);
		    calendar.add(Calendar.MINUTE, -minutes);
            calendar.add(Calendar.SECOND, -seconds);	
		}
		Date actualDate = calendar.getTime();		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String stringDate = dateFormat.format(actualDate);
		
		return stringDate;
   } 
	
	

 }
