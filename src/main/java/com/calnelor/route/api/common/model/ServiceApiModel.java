/*
 * Describes a service API together with its linked resources. ServiceApiWithResource carries the
 * API's own fields and collects WithResource entries through addResource.
 */
package com.calnelor.route.api.common.model;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 服务api模型
 */
public interface ServiceApiModel {

    interface Response {

        /**
         * 服务api及其资源
         */
        @Getter
        @Setter
        class ServiceApiWithResource {
            private Long serviceApiId;
            private String serviceApiName;
            private String serviceApiUrl;
            private RequestMethod requestMethod;
            private Long routeId;
            private Boolean skipAuthentication;
            private Boolean skipAuthorization;
            private Boolean skipTrail;
            private Integer timeout;
            /**
             * Starts as an empty HashSet so addResource needs no null check. WithResource declares
             * no equals or hashCode, so two entries with the same resourceId are both kept.
             */
            private Set<WithResource> resources = new HashSet<>();

            public void addResource(WithResource resource) {
                resources.add(resource);
            }
        }

        /**
         * 资源
         */
        @Getter
        @Setter
        class WithResource {
            private Long resourceId;
            private String resourceCode;
            private String resourceName;
        }
    }
}
