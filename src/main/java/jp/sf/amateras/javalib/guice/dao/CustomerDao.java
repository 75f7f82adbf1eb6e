/*
 * Finds Customer entities by id and stores new ones.
 */
package jp.sf.amateras.javalib.guice.dao;

import jp.sf.amateras.javalib.guice.entity.Customer;

public interface CustomerDao {
    Customer findById(Integer id);
    void persist(Customer customer);
}
