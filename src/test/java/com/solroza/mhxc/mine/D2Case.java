package com.solroza.mhxc.mine;

import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.AppTest;
import org.junit.Before;

/** Shared setup of the mine tests behind the login: the seeded user 1001 logged in. */
abstract class D2Case extends AppTest {
  /**
   * The phone of the seeded user 1001, so after login user() is the logged-in user's record.
   */
  static final String PHONE = "13800000001";

  @Before
  public void logIn() {
    login(PHONE);
  }

  static JSONObject user() {
    return server.users.get("1001");
  }
}
