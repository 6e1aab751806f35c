package com.calnelor.entity;

import com.calnelor.annotations.Trail;
import com.calnelor.jpa.listener.GlobalRevisionListener;

import io.geewit.data.jpa.envers.EnversRevisionEntity;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.envers.RevisionEntity;

@Entity
@DynamicInsert
@DynamicUpdate
@RevisionEntity(GlobalRevisionListener.class)
@Table(name = "global_revisions")
@Trail(enable = false)
public class GlobalRevisionEntity extends EnversRevisionEntity<Long> {
    private Long operatorId;

    private String operatorName;

    @Id
    @Column(name = "id", updatable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return super.id;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "revision_time", updatable = false)
    public Date getRevisionTime() {
        return super.revisionTime;
    }

    @Override
    @Basic
    @Column(name = "operator_id", updatable = false)
    public Long getOperatorId() {
        return operatorId;
    }

    @Basic
    @Column(name = "operator_name", updatable = false)
    public String getOperatorName() {
        return operatorName;
    }

    @Override
    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
