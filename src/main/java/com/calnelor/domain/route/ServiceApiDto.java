/*
 * One API under a route: path, target URL, Spring RequestMethod, skip flags for authentication,
 * authorization and trail, name, timeout, status, a manual flag, hash and app id. Audit fields
 * come from OperatorDto.
 */
package com.calnelor.domain.route;

import com.calnelor.domain.OperatorDto;
import lombok.Getter;
import lombok.Setter;
import org.springframework.web.bind.annotation.RequestMethod;

@Getter
@Setter
public class ServiceApiDto extends OperatorDto {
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
    protected Long appId;
}
