/*
 * Service package record; the three-argument constructor sets only id, name and app id, leaving
 * code, description, status, app name and audit fields null.
 */
package com.calnelor.domain.resource;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ServicePackageDto extends OperatorDto {
    protected Long servicePackageId;
    protected Long appId;
    protected String servicePackageCode;
    protected String servicePackageName;
    protected String servicePackageDesc;
    protected Integer status;
    protected String appName;

    /**
     * Arguments run id, name, appId, which differs from the field order, so positional callers
     * must follow this order.
     */
    public ServicePackageDto(Long servicePackageId, String servicePackageName, Long appId) {
        this.servicePackageId = servicePackageId;
        this.servicePackageName = servicePackageName;
        this.appId = appId;
    }
}
