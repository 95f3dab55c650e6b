/*
 * Command for the resource level. The constructor reports an invalid category command, and isValid
 * looks up the raw resource name in the resource set of that category. get returns the cleaned
 * text instead.
 */
package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

public class ResourceOption implements Command {
	String resource;
	Command categoryCommand;

	public ResourceOption(Command categoryCommand, String resource) {
		if (!categoryCommand.isValid()) {
			CommonUtil.processError("INVALID_CATEGORY",null);
		}
		this.categoryCommand = categoryCommand;
		this.resource = resource;
	}

	@Override
	public String get() {
		// Returns the name passed through SecuredBean.cleanText, while isValid and interpreter
		// test the raw value.
		return SecuredBean.cleanText(resource);
	}

	@Override
	public boolean isValid() {
		// The category is derived again from categoryCommand on every call. SERVER, CLUSTER and
		// PRIMARY_STANDBY share SystemResourceSet, and ADMIN and MANAGE_ACCESS share
		// AdminResourceSet.
		CategoryType category = CategoryType.get(categoryCommand.get());
		switch (category) {
		case KMIP:
			return KmipResourceSet.isMember(resource);
		case CRYPTO:
			return  CryptoResourceSet.isMember(resource);
		case BACKUP :
			return BackupResourceSet.isMember(resource);
		case ADMIN :
		case MANAGE_ACCESS:
			return AdminResourceSet.isMember(resource);
		case SERVER:
			return SystemResourceSet.isMember(resource);
		case CLUSTER:
			return SystemResourceSet.isMember(resource);
		case PRIMARY_STANDBY:
			return SystemResourceSet.isMember(resource);
		case METRICS:
			return MetricsResourceSet.isMember(resource);
		default:
			CommonUtil.processError("INVALID_CATEGORY",null);
			return false;
		}
	}

	@Override
	public boolean interpreter(String con) {
		// This is a substring test, not an equality test: a resource "obj" matches the input
		// "object".
		if (con.contains(resource)) {

			return true;
		} else
			return false;
	}

}
