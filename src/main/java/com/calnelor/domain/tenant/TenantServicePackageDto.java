/*
 * Assigns a service package to a tenant, with status, an integer deleted marker and comments, plus
 * tenant name, code and audit fields.
 */
package com.calnelor.domain.tenant;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenantServicePackageDto extends OperatorDto {
    protected Long id;
    protected Long tenantId;
    protected Long servicePackageId;
    protected Integer status;
    protected Integer deleted;
    protected String comments;
    protected String tenantName;
    protected String tenantCode;
}
