package com.calnelor.domain.route;

import com.calnelor.tenant.security.core.domain.IOperator;
import lombok.Getter;
import lombok.Setter;
import org.springframework.web.bind.annotation.RequestMethod;

import java.util.Date;

@Getter
@Setter
public class ServiceApiDto implements IOperator {
    protected Long serviceApiId;
    protected String serviceApiPath;
    protected String serviceApiUrl;
    protected RequestMethod requestMethod;
    protected Long routeId;
    protected Boolean skipAuthentication;
    protected Boolean skipAuthorization;
    protected Boolean skipTrail;
    protected String serviceApiName;
    protected Integer timeout;
    protected Integer status;
    protected Boolean manual;
    protected String hash;
    protected String createrId;
    protected String createrName;
    protected Date createTime;
    protected String updaterId;
    protected String updaterName;
    protected Date updateTime;
    protected Long appId;
}
