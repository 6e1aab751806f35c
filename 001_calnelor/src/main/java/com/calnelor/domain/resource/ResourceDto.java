package com.calnelor.domain.resource;

import com.calnelor.entity.Resource;
import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Getter
@Setter
public class ResourceDto implements IOperator {
    protected Long resourceId;
    protected String resourceCode;
    protected String resourceName;
    protected Integer resourceType;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected Long parentId;
    protected Integer status;
    protected Boolean isServicePackage;
    protected Long appId;
    protected Integer resourcePlatform;
    protected List<Resource> children;
    protected String appName;
}
