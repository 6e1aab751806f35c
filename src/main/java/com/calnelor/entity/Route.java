/*
 * Maps the route table bss_route onto the fields inherited from RouteDto, with a column mapping on
 * a getter for each stored value. Because the id mapping sits on a getter, Hibernate reads and
 * writes every column through these getters and the matching setters. Envers keeps a revision
 * history of the audited columns. Dynamic insert leaves null columns out of the SQL, and dynamic
 * update writes only the columns that changed.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.route.RouteDto;
import com.calnelor.jpa.listener.RouteListener;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.envers.Audited;
import org.hibernate.envers.NotAudited;

/**
 * Route entity.
 */
@Schema(description = "路由实体")
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@Audited
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_route")
@EntityListeners(RouteListener.class)
public class Route extends RouteDto implements Serializable {

    // The route id is produced by the named snowflake generator class when a new route is
    // persisted.
    @Id
    @Column(name = "route_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator",
            strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getRouteId() {
        return routeId;
    }


    // Setting nullable = true here and on the columns below only shapes generated schema; nothing
    // in this class rejects a null value.
    @Basic
    @Column(name = "app_id", nullable = true)
    public Long getAppId() {
        return appId;
    }


    @Basic
    @Column(name = "route_name", nullable = true)
    public String getRouteName() {
        return routeName;
    }


    @Basic
    @Column(name = "path", nullable = true)
    @Override
    public String getPath() {
        return path;
    }


    @Basic
    @Column(name = "url", nullable = true)
    @Override
    public String getUrl() {
        return url;
    }


    // Hibernate derives the property name isStatic from this getter, so queries refer to isStatic
    // rather than static.
    @Basic
    @Column(name = "is_static", nullable = true)
    public Boolean getIsStatic() {
        return isStatic;
    }


    @Basic
    @Column(name = "is_exact_match", nullable = true)
    public Boolean getIsExactMatch() {
        return isExactMatch;
    }


    // The property isOperator is stored in a column named operator. Because it is not audited, its
    // changes never appear in revision history.
    @NotAudited
    @Basic
    @Column(name = "operator", nullable = true)
    public Boolean getIsOperator() {
        return isOperator;
    }


    @Basic
    @Column(name = "status", nullable = true)
    public Integer getStatus() {
        return status;
    }


    @Basic
    @Column(name = "group_type", nullable = true)
    public String getGroupType() {
        return groupType;
    }


    @Basic
    @Column(name = "billable", nullable = true)
    public Boolean getBillable() {
        return billable;
    }


    @Basic
    @Column(name = "skip_authentication", nullable = true)
    public Boolean getSkipAuthentication() {
        return skipAuthentication;
    }


    @Basic
    @Column(name = "skip_authorization", nullable = true)
    public Boolean getSkipAuthorization() {
        return skipAuthorization;
    }


    @Basic
    @Column(name = "hash", nullable = true)
    public String getHash() {
        return hash;
    }


    @Basic
    @Column(name = "timeout", nullable = true)
    public Integer getTimeout() {
        return timeout;
    }


    @Basic
    @Column(name = "enable_autoscan", nullable = true)
    public Boolean getEnableAutoscan() {
        return enableAutoscan;
    }


    @Basic
    @Column(name = "force_authorize", nullable = true)
    public Boolean getForceAuthorize() {
        return forceAuthorize;
    }


    @Basic
    @Column(name = "allow_client_id", nullable = true)
    public Boolean getAllowClientId() {
        return allowClientId;
    }


    @Basic
    @Column(name = "contact", nullable = true)
    public String getContact() {
        return contact;
    }


    @Basic
    @Column(name = "contact_team", nullable = true)
    public String getContactTeam() {
        return contactTeam;
    }


    // Route declares no fields of its own, so super.healthPath names the same inherited field that
    // a bare healthPath would.
    @Basic
    @Column(name = "health_path", nullable = true)
    public String getHealthPath() {
        return super.healthPath;
    }


    // The creator columns are excluded from auditing, so revision rows record route settings
    // without who created the route.
    @NotAudited
    @Basic
    @Column(name = "create_user_id")
    public String getCreateUserId() {
        return createUserId;
    }


    @NotAudited
    @Basic
    @Column(name = "create_user_name")
    public String getCreateUserName() {
        return createUserName;
    }


    // TIMESTAMP keeps both the date and the time of day when the java.util.Date is stored.
    @NotAudited
    @Column(name = "create_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getCreateTime() {
        return createTime;
    }

}
