/*
 * Builds the admin service request that CLI commands run, either from a JSON file named in the
 * configuration, from the category, resource and action given on the command line, or by picking
 * one entry of an already loaded service list. getInstance creates a manager whose constructor
 * initialises AdminRestInvocation and keeps its instance as the invocator. Callers then run
 * generateBean or processBean, which replace adminService. The token, cluster flag and index are
 * held here for later steps to read through the getters.
 */
package com.oracle.okv.rest.cli.admin;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.bean.admin.AdminService;
import com.oracle.okv.rest.bean.admin.AdminServiceBean;
import com.oracle.okv.rest.bean.admin.AdminServiceListBean;
import com.oracle.okv.rest.bean.admin.EndpointConfigurationBean;
import com.oracle.okv.rest.bean.admin.ExtractableAttribute;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Logger;

/**
 * AdminProcessManager class processes the arguments received from command line
 * and prepares the required Bean and transfers to admin commands.
 */
public class AdminProcessManager
{
    /**
     * Rewritten on each getInstance call, so it only refers to the most recently built manager.
     */
    private static AdminProcessManager instance = null;
    /**
     * Position of the chosen service in a provided list; stays -1 until processBean gets a
     * non-negative index.
     */
    private int index = -1;

    private AdminRestInvocation invocator;
    /**
     * Taken at construction; generateBean reads the JSON file path from it.
     */
    private Configuration config = Configuration.getInstance();
    /**
     * Starts as an empty service; generateBean and processBean replace it with the service to run.
     */
    private AdminService adminService = new AdminService();
    private AdminOptions adminOptions = AdminOptions.getInstance();
    /**
     * Logger named after this class's package, built once when the class is initialised.
     */
    protected final static Logger print = getLogger();

    /**
     * token string
     */
    private String token = null;

    /**
     * boolean for cluster mode
     */
    private boolean clusterMode = false;

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public boolean isClusterMode()
    {
        return clusterMode;
    }

    public void setClusterMode(boolean clusterMode)
    {
        this.clusterMode = clusterMode;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    /**
     * getInstance method return the object instance.
     *
     * @return object instance
     */
    public static AdminProcessManager getInstance()
    {
        // Each call builds a new manager, so the constructor's AdminRestInvocation.init runs again
        // every time.
        instance = new AdminProcessManager();
        return instance;
    }

    public AdminRestInvocation getInvocator()
    {
        return invocator;
    }

    public void setInvocator(AdminRestInvocation invocator)
    {
        this.invocator = invocator;
    }

    public Configuration getConfig()
    {
        return config;
    }

    public void setConfig(Configuration config)
    {
        this.config = config;
    }

    public AdminService getAdminService()
    {
        return adminService;
    }

    public void setAdminService(AdminService adminService)
    {
        this.adminService = adminService;
    }

    public AdminOptions getAdminOptions()
    {
        return adminOptions;
    }

    public void setAdminOptions(AdminOptions adminOptions)
    {
        this.adminOptions = adminOptions;
    }

    private static Logger getLogger()
    {
        Package pack = AdminProcessManager.class.getPackage();
        String packageName = pack.getName();
        return Utility.getLogger(packageName);
    }

    private AdminProcessManager()
    {
        // Both values are logged at FINE level, so they appear only when that level is enabled for
        // this logger.
        print.fine(Configuration.getAdminServer());
        print.fine(Configuration.getSslWalletLoc());
        // The invocation layer is initialised with the admin server and server list from the
        // static configuration before its instance is fetched on the next line.
        AdminRestInvocation.init(Configuration.getAdminServer(), false,
                                 Configuration.getServerList());
        invocator = AdminRestInvocation.getInstance();
    }

    /**
     * Picks the service at the given index from the provided service list.
     * A negative index leaves the current service unchanged.
     */
    protected void processBean(AdminServiceListBean clist, int index)
    {
        if (index > -1)
        {
            // The index is stored before the lookup, so it changes even if the get below throws.
            this.index = index;
            List<AdminService> beans = clist.getServices();
            // An index past the end makes List.get throw IndexOutOfBoundsException; for a list of
            // 3 services, index 2 is the last one accepted.
            adminService = beans.get(index);
        }
    }

    /**
     * Writes one String property by JavaBeans introspection: for fieldName "name" the class needs
     * getName or isName plus setName taking a String. Introspection and invocation failures are
     * logged at SEVERE and swallowed, so the field just keeps its old value.
     */
    private void setter(AdminOptionBean obj, String fieldName, String value)
    {
        try
        {
            PropertyDescriptor pd = new PropertyDescriptor(fieldName,
                                                           obj.getClass());
            pd.getWriteMethod().invoke(obj, value);
        } catch (IllegalAccessException e)
        {
            print.severe(e.getMessage());
        } catch (IllegalArgumentException e)
        {
            print.severe(e.getMessage());
        } catch (InvocationTargetException e)
        {
            print.severe(e.getMessage());
        } catch (IntrospectionException e)
        {
            print.severe(e.getMessage());
        }
    }

    /**
     * Same reflective String write as setter, applied to the endpoint configuration bean nested in
     * the options.
     */
    private void setterEpConfig(EndpointConfigurationBean obj,
                                String fieldName, String value)
    {
        try
        {
            PropertyDescriptor pd = new PropertyDescriptor(fieldName,
                                                           obj.getClass());
            pd.getWriteMethod().invoke(obj, value);
        } catch (IllegalAccessException e)
        {
            print.severe(e.getMessage());
        } catch (IllegalArgumentException e)
        {
            print.severe(e.getMessage());
        } catch (InvocationTargetException e)
        {
            print.severe(e.getMessage());
        } catch (IntrospectionException e)
        {
            print.severe(e.getMessage());
        }
    }

    /**
     * Same reflective String write, applied to the extractable attribute bean inside the endpoint
     * settings for managed objects.
     */
    private void setterExtrableAttribute(ExtractableAttribute obj,
                                         String fieldName, String value)
    {
        try
        {
            PropertyDescriptor pd = new PropertyDescriptor(fieldName,
                                                           obj.getClass());
            pd.getWriteMethod().invoke(obj, value);
        } catch (IllegalAccessException e)
        {
            print.severe(e.getMessage());
        } catch (IllegalArgumentException e)
        {
            print.severe(e.getMessage());
        } catch (InvocationTargetException e)
        {
            print.severe(e.getMessage());
        } catch (IntrospectionException e)
        {
            print.severe(e.getMessage());
        }
    }

    /**
     * Fills adminService for the command, from the JSON file when one is configured, otherwise
     * from the given resource and action. Errors are reported through CommonUtil.processError; I/O
     * failures other than a missing file are only logged.
     */
    protected void generateBean(String category, String resource,
                                String action) throws IOException
    {
        InputStream jsonStream = null;
        AdminServiceBean adminServiceBean = null;
        AdminOptionBean adminOptionBean = null;

        try
        {
            // Validator.checkString decides whether a JSON file path was configured; when it does
            // not pass, the command-line values alone define the service.
            if (Validator.checkString(config.getJsonFile()))
            {
                /**
                 * if json input is provided by user
                 */
                try
                {

                    jsonStream = new FileInputStream(config.getJsonFile());
                    // jackson-jr maps the file's top-level object onto AdminServiceBean; the
                    // service to run is its nested service object.
                    adminServiceBean = JSON.std.beanFrom(AdminServiceBean.class,
                                                          jsonStream);
                    adminService = adminServiceBean.getService();

                    if (adminService == null)
                    {
                        // A JSON document without a service object is reported as an invalid JSON
                        // object.
                        CommonUtil.processError("INVALID_JSON_OBJECT", null);

                    }

                    else
                    {
                        // The service checks its own content before any option field is examined.
                        adminService.validate();
                        adminOptionBean = adminService.getOptions();
                        String[] fields = adminOptionBean.getFields();

                        // Each option field for which the JSON file check returns true is
                        // overwritten with the literal marker #EMPTY#; other fields keep the value
                        // jackson-jr read.
                        for (String fieldName : fields)
                        {

                            if (JsonUtility.trverseOption(config.getJsonFile(),
                                                          fieldName))
                            {
                                setter(adminOptionBean, fieldName, "#EMPTY#");
                            }

                        }

                        // Endpoint configuration and extractable attribute fields are marked only
                        // for endpoint update, with both words compared ignoring case.
                        if ("endpoint".equalsIgnoreCase(resource) && "update".equalsIgnoreCase(action))
                        {
                            String[] epConfigFields = adminOptionBean.getEpConfigurationFields();

                            for (String fieldName : epConfigFields)
                            {

                                if (JsonUtility.trverseEpConfigOption(config.getJsonFile(),
                                                                      fieldName))
                                {
                                    setterEpConfig(adminOptionBean.getEndpointConfiguration(),
                                                   fieldName, "#EMPTY#");
                                }

                            }

                            String[] extractableAttributeFields = adminOptionBean.getExtractableAttributeFields();
                            for (String fieldName : extractableAttributeFields)
                            {

                                if (JsonUtility.trverseExtractableAttributeOption(config.getJsonFile(),
                                                                                  fieldName))
                                {
                                    // getEndpointSettingsForManagedObjects must return an object
                                    // here, or the chained call fails before the setter runs.
                                    setterExtrableAttribute(adminOptionBean.getEndpointSettingsForManagedObjects().getExtractableAttribute(),
                                                            fieldName, "#EMPTY#");
                                }

                            }
                        }

                        // The command-line category must equal the JSON category ignoring case;
                        // then checkCommand compares the command-line resource and action with
                        // those in the JSON.
                        if (category.equalsIgnoreCase(adminService.getCategory()))
                        {
                            adminService.checkCommand(resource,
                                                      adminService.getResource(),
                                                      action,
                                                      adminService.getAction());
                        }
                        else
                        {
                            // Builds "<message>: <command category>, <JSON category> "; for
                            // example category server against JSON category backup gives
                            // "<message>: server, backup " with a trailing space.
                            StringBuffer errorMessage = new StringBuffer(Utility.getMessage("NOT_MATCHED_CATEGORY",
                                                                                            null));
                            errorMessage.append(":").append(" ");
                            errorMessage.append(category).append(",").append(" ");
                            errorMessage.append(adminService.getCategory()).append(" ");
                            CommonUtil.processError(errorMessage);

                        }
                    }
                } catch (JsonParseException e)
                {
                    // Both jackson exceptions are IOException subtypes; catching them here maps
                    // them to specific errors instead of reaching the outer handler that only
                    // logs.
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_SYNTAX", null);

                } catch (JSONObjectException e)
                {
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_OBJECT", null);
                }

                finally
                {
                    // The stream is closed as soon as parsing ends; the outer finally also passes
                    // the same reference to Utility.cleanupStream.
                    if (jsonStream != null)
                    {
                        jsonStream.close();
                    }
                }
            }
            else
            {
                /**
                 * if json input is not provided by user and only the non option
                 * values are present
                 */
                adminServiceBean = new AdminServiceBean();

                // The category argument is not used in this branch; the service always takes the
                // SERVER category name with the given resource and action.
                adminService = new AdminService(CategoryType.SERVER.getName(),
                                                resource, action);

                // adminServiceBean is local, so only adminService outlives this method.
                adminServiceBean.setService(adminService);

            }

        } catch (FileNotFoundException e)
        {
            // A missing or unreadable JSON file is caught here. It is logged and reported as an
            // invalid JSON file, which ends the process.
            print.severe(e.getMessage());
            CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
        } catch (IOException e)
        {
            // Any other failure, such as an endpoint configuration value that is neither text nor
            // a number, is logged and not rethrown, so callers get no exception.
            print.severe(e.getMessage());
            return;
        } finally
        {
            Utility.cleanupStream(jsonStream);
        }
    }
}
