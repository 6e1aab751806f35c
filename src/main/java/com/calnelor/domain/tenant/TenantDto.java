/*
 * Tenant with name, code, description, logo, settled origin, status and operate reason, plus audit
 * fields from OperatorDto.
 */
package com.calnelor.domain.tenant;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenantDto extends OperatorDto {
    protected Long tenantId;
    protected String tenantName;
    protected String tenantCode;
    protected String tenantDesc;
    protected String operateReason;
    protected String settledOrigin;
    protected Integer status;
    protected String tenantLogo;
}
