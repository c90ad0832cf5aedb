/*
 * Data holder for one purchase, read and written through Gson. Every string starts empty and the
 * price starts at 0.
 */
package pellevan.saykit.core;

import com.google.gson.annotations.SerializedName;

public final class PurchaseInfo {
    private String AdjustToken = "";
    /**
     * Gson writes the capitalized name and, when reading, also accepts the lowercase or snake_case
     * alternate. TransactionId and Price follow the same pattern.
     */
    @SerializedName(value = "Currency", alternate = "currency")
    private String Currency = "";
    @SerializedName(value = "TransactionId", alternate = "transaction_id")
    private String TransactionId = "";
    @SerializedName(value = "Price", alternate = "price")
    private float Price;

    public final String getAdjustToken() {
        return this.AdjustToken;
    }

    public final void setAdjustToken(String adjustToken) {
        this.AdjustToken = adjustToken;
    }

    public final String getCurrency() {
        return this.Currency;
    }

    public final void setCurrency(String currency) {
        this.Currency = currency;
    }

    public final String getTransactionId() {
        return this.TransactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.TransactionId = transactionId;
    }

    /**
     * A second accessor pair over the same TransactionId field. Setting through either pair
     * changes what both getters return.
     */
    public final String getTransaction_id() {
        return this.TransactionId;
    }

    public final void setTransaction_id(String transactionId) {
        this.TransactionId = transactionId;
    }

    public final float getPrice() {
        return this.Price;
    }

    public final void setPrice(float price) {
        this.Price = price;
    }
}
