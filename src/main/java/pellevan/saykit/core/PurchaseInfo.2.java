package pellevan.saykit.core;

/**
 * Fields start as empty strings and zero rather than null, so the getters return non-null values
 * until a setter stores null.
 */
public final class PurchaseInfo {
    private String currency = "";
    private float price;
    private String transaction_id = "";

    public final String getCurrency() {
        return this.currency;
    }

    public final float getPrice() {
        return this.price;
    }

    public final String getTransaction_id() {
        return this.transaction_id;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setPrice(float price) {
        this.price = price;
    }

    public final void setTransaction_id(String transactionId) {
        this.transaction_id = transactionId;
    }
}
