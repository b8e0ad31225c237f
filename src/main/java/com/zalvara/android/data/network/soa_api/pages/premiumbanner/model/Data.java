/*
 * Plain model for cart data: cart and customer details, payment modes, extra products, GST summary
 * texts and an error message, each with a getter and setter.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import java.util.Map;

public class Data {
  private CartDetails cart_details;
  
  private CustomerDetails customer_details;
  
  private String error_msg;
  
  private ExtraProducts[] extra_products;
  
  private Map<String, String> gst_summary_texts;
  
  private ModeOfPayment[] mode_of_payment;
  
  public CartDetails getCart_details() {
    return this.cart_details;
  }
  
  public CustomerDetails getCustomer_details() {
    return this.customer_details;
  }
  
  public String getError_msg() {
    return this.error_msg;
  }
  
  public ExtraProducts[] getExtra_products() {
    return this.extra_products;
  }
  
  /**
   * Despite its name, this getter, together with setGst_cart_details, reads and writes the
   * gst_summary_texts field.
   */
  public Map<String, String> getGst_cart_details() {
    return this.gst_summary_texts;
  }
  
  public ModeOfPayment[] getMode_of_payment() {
    return this.mode_of_payment;
  }
  
  public void setCart_details(CartDetails cart_details) {
    this.cart_details = cart_details;
  }
  
  public void setCustomer_details(CustomerDetails customer_details) {
    this.customer_details = customer_details;
  }
  
  public void setError_msg(String error_msg) {
    this.error_msg = error_msg;
  }
  
  public void setExtra_products(ExtraProducts[] extra_products) {
    this.extra_products = extra_products;
  }
  
  public void setGst_cart_details(Map<String, String> gst_summary_texts) {
    this.gst_summary_texts = gst_summary_texts;
  }
  
  public void setMode_of_payment(ModeOfPayment[] mode_of_payment) {
    this.mode_of_payment = mode_of_payment;
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ClassPojo [customer_details = ");
    stringBuilder.append(this.customer_details);
    stringBuilder.append(", mode_of_payment = ");
    stringBuilder.append(this.mode_of_payment);
    stringBuilder.append(", cart_details = ");
    stringBuilder.append(this.cart_details);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
