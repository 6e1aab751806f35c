/*
 * Stand-in for the io.geewit library (not served by any registry here):
 * the base of an Envers revision entity, holding the revision number and timestamp,
 * and the operator that the revision listener fills.
 */
package io.geewit.data.jpa.envers;

import java.util.Date;

import org.hibernate.envers.RevisionNumber;
import org.hibernate.envers.RevisionTimestamp;

public abstract class EnversRevisionEntity<ID> {
    @RevisionNumber
    protected ID id;

    @RevisionTimestamp
    protected Date revisionTime;

    public void setId(ID id) {
        this.id = id;
    }

    public void setRevisionTime(Date revisionTime) {
        this.revisionTime = revisionTime;
    }

    public abstract Long getOperatorId();

    public abstract void setOperatorId(Long operatorId);

    public abstract void setOperatorName(String operatorName);
}
