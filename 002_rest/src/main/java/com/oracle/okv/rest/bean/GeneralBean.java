package com.oracle.okv.rest.bean;

/**
 * One entry of the "services" list in an --exec-json file. Only category, resource and action are
 * bound; any other field of the entry, such as "options", is ignored here.
 */
public class GeneralBean extends ActionBean {

}
