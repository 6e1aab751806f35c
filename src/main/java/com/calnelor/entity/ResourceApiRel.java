/*
 * Maps one row of sys_resource_api_rel, which links a resource to a service API. The two id
 * columns are written through resourceId and serviceApiId. The resource and serviceApi
 * associations reuse those same columns read-only and load lazily, so changing a link means
 * setting the ids, not the associated objects. Because the id mapping sits on its getter,
 * Hibernate reads and writes every mapped value through the getters and setters.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.jpa.listener.ResourceApiRelListener;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * 资源码api关系实体
 */
@Schema(description = "资源码api关系实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@EntityListeners(ResourceApiRelListener.class)
@Entity
@Table(name = "sys_resource_api_rel")
public class ResourceApiRel implements Serializable {
    private Long id;
    @Schema(description = "资源码id")
    private Long resourceId;

    @Schema(description = "请求api的id")
    private Long serviceApiId;

    @JsonIgnore
    private Resource resource;

    @JsonIgnore
    private ServiceApi serviceApi;

    @Schema(description = "创建人名称")
    private String createUserName;


    // Filled in by the named snowflake generator class when the row is first persisted, unless
    // setId already supplied a value.
    @Id
    @Column(name = "id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator",
            strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }


    @Basic
    @Column(name = "resource_id", nullable = false)
    public Long getResourceId() {
        // Zero or negative ids come back as null; for example, setResourceId(0L) makes this return
        // null. Hibernate reads through this getter and dynamic insert skips null columns, so such
        // a value is left out of the INSERT. The same rule applies to getServiceApiId below.
        return this.resourceId != null && this.resourceId > 0 ? resourceId : null;
    }

    @Basic
    @Column(name = "service_api_id", nullable = false)
    public Long getServiceApiId() {
        return this.serviceApiId != null && this.serviceApiId > 0 ? serviceApiId : null;
    }


    // Shares the resource_id column with getResourceId but is neither inserted nor updated, so
    // setResource alone never changes the stored link. No foreign key constraint is generated for
    // it, and NO_PROXY loads the target on first access instead of handing out a proxy. The
    // serviceApi mapping below follows the same pattern on service_api_id.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "resource_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Resource getResource() {
        return resource;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "service_api_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public ServiceApi getServiceApi() {
        return serviceApi;
    }


    @Basic
    @Column(name = "create_user_name")
    public String getCreateUserName() {
        return createUserName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceApiRel that = (ResourceApiRel) o;
        // Equality uses only the raw pair of id fields, not the generated id or the getters. Two
        // unsaved links to the same resource and API are therefore equal, while 0L and null differ
        // here even though the getters report both as null.
        return Objects.equals(resourceId, that.resourceId) &&
                Objects.equals(serviceApiId, that.serviceApiId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceId, serviceApiId);
    }

    @Override
    public String toString() {
        return "ResourceApiRel{" +
                "id=" + id +
                ", resourceId=" + resourceId +
                ", serviceApiId=" + serviceApiId +
                ", createUserName='" + createUserName + '\'' +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setServiceApiId(Long serviceApiId) {
        this.serviceApiId = serviceApiId;
    }

    @JsonIgnore
    public void setResource(Resource resource) {
        this.resource = resource;
    }

    @JsonIgnore
    public void setServiceApi(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
}
