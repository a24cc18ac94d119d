/*
 * Department lookup result holding a list of users and a list of departments. Both nested classes
 * are Serializable inner classes that expose getters only.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DepartmentData implements Serializable {

    private List<User> user ;

    private List<Dept> dept;

    public List<Dept> getDept() {
        return dept;
    }

    public List<User> getUser() {
        return user;
    }

    public class User implements Serializable{

        /**
         * Sets only usid and usxname, leaving usname null. Because User is a non-static inner
         * class, code outside DepartmentData must create it through an enclosing instance, as in
         * data.new User(id, name).
         */
        public User(String usid, String usxname) {
            this.usid = usid;
            this.usxname = usxname;
        }

        private String usid;

        private String usxname;

        private String usname;

        public String getUsid() {
            return usid;
        }

        public String getUsname() {
            return usname;
        }

        public String getUsxname() {
            return usxname;
        }
    }

    /**
     * One department with its name, its id and oddate, the last kept as a raw string.
     */
    public class Dept implements Serializable{

        private String oddate;

        private String odname;

        private String odid;

        public String getOdname() {
            return odname;
        }

        public String getOdid() {
            return odid;
        }

        public String getOddate() {
            return oddate;
        }
    }


}
