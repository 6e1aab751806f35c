/*
 * Resource with code, name, integer type and platform, parent id, status, service-package flag and
 * app; children holds Resource entities directly rather than ResourceDto, so a tree built from
 * this class mixes entity and DTO objects.
 */
package com.calnelor.domain.resource;

import com.calnelor.entity.Resource;
import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ResourceDto extends OperatorDto {
    protected Long resourceId;
    protected String resourceCode;
    protected String resourceName;
    protected Integer resourceType;
    protected Long parentId;
    protected Integer status;
    protected Boolean isServicePackage;
    protected Long appId;
    protected Integer resourcePlatform;
    protected List<Resource> children;
    protected String appName;
}
