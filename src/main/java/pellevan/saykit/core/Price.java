/*
 * Immutable price made of a currency string and a numeric amount. The constructor takes the
 * currency first, unlike the field order.
 */
package pellevan.saykit.core;

final class Price {
    public Price(String currency, double value) {
        this.currency = currency;
        this.value = value;
    }

    private final double value;
    private final String currency;

    public final double getValue() {
        return value;
    }

    public final String getCurrency() {
        return currency;
    }
}
