/*
 * Holds the filter fields of a resource query as a Lombok getter/setter bean nested in Request.
 * Every field is a nullable wrapper or set except flat.
 */
package com.calnelor.route.api.common.model;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * 资源模型
 */
public interface ResourceModel {

    interface Request {

        /**
         * 资源查询条件
         */
        @Getter
        @Setter
        class Query {
            private Long resourceId;
            private Set<Long> resourceIds;
            private String resourceName;
            private Long appId;
            private String resourceCode;
            private String resourceCodeLike;
            private Integer status;
            private Boolean isServicePackage;
            private Long parentId;
            /**
             * This is a primitive, so a query that never sets it reads as false.
             */
            private boolean flat;
            private Long noneId;
            private Set<Long> noneIds;
            private Long serviceApiId;
            private String serviceApiName;
        }
    }
}
