/*
 * Spring Data repository for Route entities that adds paging, specification queries, derived
 * lookups by path and hash, and the custom grouped service API query.
 */
package com.calnelor.tenant.route.dao;

import com.calnelor.dao.CustomizedRouteDao;
import com.calnelor.entity.Route;

import java.util.List;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.PagingAndSortingRepository;

public interface RouteDao extends PagingAndSortingRepository<Route, Long>, JpaSpecificationExecutor<Route>,
        CustomizedRouteDao {
    /**
     * Derived query returning every route whose path equals the argument; the list may hold
     * several routes or be empty.
     */
    List<Route> findByPath(String path);

    long countByHash(String hash);
}
