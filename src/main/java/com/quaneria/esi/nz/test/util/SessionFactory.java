package com.quaneria.esi.nz.test.util;

public class SessionFactory {

  /**
   * Starts at a random value below 1000000.
   */
  private static int currentSessionId = (int) (Math.random() * 1000000);
  
  public synchronized static String getSessionId() {
	// Each id grows by 0 to 99, so two calls in a row can return the same id.
	currentSessionId += (int) (Math.random() * 100);
    return "junittest" + currentSessionId;
  }
    
}
