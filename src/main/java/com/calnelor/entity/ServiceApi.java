/*
 * Maps the sys_service_api table onto state inherited from the route DTO by overriding each getter
 * with JPA column annotations. Because @Id sits on a getter, JPA uses property access for the
 * whole entity, so every mapping is read from getters and values flow through the superclass
 * accessors. Two lazy associations, to the owning App and to ResourceApiRel rows, are added here.
 * @DynamicInsert and @DynamicUpdate make Hibernate build SQL with only non-null columns on insert
 * and only changed columns on update, and ServiceApiListener is registered for lifecycle
 * callbacks.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.route.ServiceApiDto;
import com.calnelor.jpa.listener.ServiceApiListener;

import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityListeners;
import javax.persistence.GenerationType;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 接口资源
 */
@Schema(description = "请求api实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@NamedEntityGraphs(
    @NamedEntityGraph(
        name = ServiceApi.NAMED_ENTITY_GRAPH_DEFAULT,
        attributeNodes = {
            @NamedAttributeNode(ServiceApi.Fields.app)
        })
)
@EntityListeners({ServiceApiListener.class})
@DynamicInsert
@DynamicUpdate
@javax.persistence.Entity
@javax.persistence.Table(name = "sys_service_api")
public class ServiceApi extends ServiceApiDto implements Serializable {

    // Name of the entity graph declared above, which includes the app attribute; pass it as a
    // fetch or load graph hint to have the App fetched with the entity instead of lazily.
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "ServiceApi.graph";

    /**
     * 服务
     */
    @JsonIgnore
    private App app;

    /**
     * 对应的资源
     */
    @ArraySchema(schema = @Schema(implementation = ResourceApiRel.class))
    @JsonIgnore
    private List<ResourceApiRel> resourceApiRels;

    // Hibernate fills the id through the generator class registered under the name
    // SnowflakeGenerator, so callers should leave the id unset before persisting.
    @javax.persistence.Id
    @javax.persistence.Column(name = "service_api_id", nullable = false)
    @javax.persistence.GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @org.hibernate.annotations.GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Override
    public Long getServiceApiId() {
        return super.getServiceApiId();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "service_api_path", nullable = false)
    @Override
    public String getServiceApiPath() {
        return super.getServiceApiPath();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "service_api_url", nullable = false)
    @Override
    public String getServiceApiUrl() {
        return super.getServiceApiUrl();
    }


    // Stores the enum constant name, for example GET, as text, so renaming a RequestMethod
    // constant would leave existing rows unreadable.
    @javax.persistence.Enumerated(javax.persistence.EnumType.STRING)
    @javax.persistence.Column(name = "request_method", nullable = false)
    @Override
    public RequestMethod getRequestMethod() {
        return super.getRequestMethod();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "app_id")
    public Long getAppId() {
        final Long appId = super.getAppId();
        // Non-positive ids count as absent: an inherited value of 0 or -5 returns null, so the
        // app_id column is written as NULL (and, with dynamic insert, left out of the INSERT),
        // while 7 returns 7. This getter is the only writer of app_id, because the App join column
        // below is read-only.
        return null != appId && appId > 0 ? appId : null;
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "route_id")
    @Override
    public Long getRouteId() {
        return super.getRouteId();
    }


    @javax.persistence.Basic
    @javax.persistence.Column(name = "skip_authentication")
    @Override
    public Boolean getSkipAuthentication() {
        return super.getSkipAuthentication();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "skip_authorization")
    @Override
    public Boolean getSkipAuthorization() {
        return super.getSkipAuthorization();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "skip_trail")
    @Override
    public Boolean getSkipTrail() {
        return super.getSkipTrail();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "service_api_name", nullable = false)
    @Override
    public String getServiceApiName() {
        return super.getServiceApiName();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "timeout")
    @Override
    public Integer getTimeout() {
        return super.getTimeout();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "status", nullable = false)
    @Override
    public Integer getStatus() {
        return super.getStatus();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "manual")
    @Override
    public Boolean getManual() {
        return super.getManual();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "hash")
    @Override
    public String getHash() {
        return super.getHash();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "create_user_id")
    @Override
    public String getCreaterId() {
        return super.getCreaterId();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "create_user_name")
    @Override
    public String getCreaterName() {
        return super.getCreaterName();
    }

    // TIMESTAMP keeps both the date and the time of day.
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @javax.persistence.Column(name = "create_time")
    @Override
    public Date getCreateTime() {
        return super.getCreateTime();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "update_user_id")
    @Override
    public String getUpdaterId() {
        return super.getUpdaterId();
    }

    @javax.persistence.Basic
    @javax.persistence.Column(name = "update_user_name")
    @Override
    public String getUpdaterName() {
        return super.getUpdaterName();
    }

    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @javax.persistence.Column(name = "update_time")
    @Override
    public Date getUpdateTime() {
        return super.getUpdateTime();
    }

    // The join column reuses app_id with insertable and updatable false, so assigning an App never
    // changes the stored id; set the app id instead. NO_PROXY asks Hibernate to hand back the real
    // App rather than a proxy, and NO_CONSTRAINT keeps schema generation from creating a foreign
    // key.
    @org.hibernate.annotations.LazyToOne(org.hibernate.annotations.LazyToOneOption.NO_PROXY)
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    @javax.persistence.JoinColumn(name = "app_id", referencedColumnName = "app_id",
        insertable = false, updatable = false,
        foreignKey = @javax.persistence.ForeignKey(javax.persistence.ConstraintMode.NO_CONSTRAINT))
    public App getApp() {
        return this.app;
    }

    // Under property access Hibernate fills the association through this setter when it loads the
    // App.
    @JsonIgnore
    public void setApp(App app) {
        this.app = app;
    }

    // The ResourceApiRel side owns this relation through its serviceApi attribute, so adding to or
    // removing from this list alone is not written to the database.
    @javax.persistence.OneToMany(fetch = javax.persistence.FetchType.LAZY, mappedBy = "serviceApi")
    public List<ResourceApiRel> getResourceApiRels() {
        return this.resourceApiRels;
    }

    @JsonIgnore
    public void setResourceApiRels(List<ResourceApiRel> resourceApiRels) {
        this.resourceApiRels = resourceApiRels;
    }

    // Attribute names as constants for entity graphs and queries; each must match a getter-derived
    // property name, so renaming getApp or getResourceApiRels also requires changing these values.
    public static final class Fields {

        /**
         * 服务
         */
        public static final String app = "app";

        /**
         * 对应的资源
         */
        public static final String resourceApiRels = "resourceApiRels";

        /**
         * Private constructor keeps this constants holder from being instantiated.
         */
        private Fields() {
        }
    }

}
