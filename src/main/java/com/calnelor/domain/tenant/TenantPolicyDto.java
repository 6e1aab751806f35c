/*
 * Named policy text for a tenant, implementing IUpdater through its updater fields, with the
 * tenant's name and code carried alongside.
 */
package com.calnelor.domain.tenant;

import com.calnelor.tenant.security.core.domain.IUpdater;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class TenantPolicyDto implements IUpdater {
    protected Long id;
    protected Long tenantId;
    protected String name;
    protected String policy;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected String tenantName;
    protected String tenantCode;
}
