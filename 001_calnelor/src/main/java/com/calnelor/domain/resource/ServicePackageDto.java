package com.calnelor.domain.resource;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@NoArgsConstructor
public class ServicePackageDto implements IOperator {
    protected Long servicePackageId;
    protected Long appId;
    protected String servicePackageCode;
    protected String servicePackageName;
    protected String servicePackageDesc;
    protected Integer status;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected String appName;

    public ServicePackageDto(Long servicePackageId, String servicePackageName, Long appId) {
        this.servicePackageId = servicePackageId;
        this.servicePackageName = servicePackageName;
        this.appId = appId;
    }
}
