/*
 * Shopping-list line that Room stores, Parcel carries between components and data binding
 * observes. It holds a product reference, a quantity with unit, a unit price, a note and an
 * optional coupon, and derives display strings from them. getGrandTotalFloat computes the line
 * total, and the label methods build on it using the currency symbol from app preferences.
 * Quantity and price setters notify bound views; the other setters do not. Equality and hashing
 * use only the id, and copy overwrites every field from another instance.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ralvilia.mealplanner.utillity.AppConstant;
import com.ralvilia.mealplanner.utillity.AppPref;
import com.ralvilia.mealplanner.utillity.Constants;

@Entity(tableName = "shoppingItem")
public class ShoppingItem extends BaseObservable implements Parcelable {
    @NonNull
    @PrimaryKey
    String id = "";
    String categoryListId = "";
    String productId = "";
    /**
     * Not a Room column, so it stays null after a database load until set, yet it is written to
     * and read from parcels.
     */
    @Ignore
    String productName;
    String categoryId = "";
    float quantity;
    /**
     * An empty unitType or couponType is replaced by a default in its getter, not in storage.
     */
    String unitType = Constants.UNIT_TYPE_NONE;
    float productPP;
    String note = "";
    boolean isCouponApplied = false;
    float couponAmount;
    /**
     * The default is taken from AppConstant.getLocalCurrencySymbol when the object is built;
     * getGrandTotalFloat treats any type other than "%" as a flat amount.
     */
    String couponType =AppConstant.getLocalCurrencySymbol();
    boolean isIncart = false;


    public ShoppingItem() {
    }
    @Ignore
    public ShoppingItem(String productName) {
        this.productName = productName;
    }

    @Ignore
    public ShoppingItem(@NonNull String id, String categoryListId, String productId, String productName, String categoryId, float quantity, String unitType, float productPP, String note, boolean isCouponApplied, float couponAmount, String couponType, boolean isIncart) {
        this.id = id;
        this.categoryListId = categoryListId;
        this.productId = productId;
        this.productName = productName;
        this.categoryId = categoryId;
        this.quantity = quantity;
        this.unitType = unitType;
        this.productPP = productPP;
        this.note = note;
        this.isCouponApplied = isCouponApplied;
        this.couponAmount = couponAmount;
        this.couponType = couponType;
        this.isIncart = isIncart;
    }

    @Ignore
    protected ShoppingItem(Parcel in) {
        id = in.readString();
        categoryListId = in.readString();
        productId = in.readString();
        productName = in.readString();
        categoryId = in.readString();
        quantity = in.readFloat();
        unitType = in.readString();
        productPP = in.readFloat();
        note = in.readString();
        isCouponApplied = in.readByte() != 0;
        couponAmount = in.readFloat();
        couponType = in.readString();
        isIncart = in.readByte() != 0;
    }
    @Ignore
    public static final Creator<ShoppingItem> CREATOR = new Creator<ShoppingItem>() {
        @Override
        public ShoppingItem createFromParcel(Parcel in) {
            return new ShoppingItem(in);
        }

        @Override
        public ShoppingItem[] newArray(int size) {
            return new ShoppingItem[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCategoryListId() {
        return categoryListId;
    }

    public void setCategoryListId(String categoryListId) {
        this.categoryListId = categoryListId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    @Bindable
    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        // notifyChange refreshes every bound property, so totals bound to this object update as
        // well.
        this.quantity = quantity;
        notifyChange();
    }

    public String getUnitType() {
        // An empty stored unit reads as UNIT_TYPE_NONE, so the label logic sees one form for "no
        // unit".
        if (unitType.isEmpty()){
            return Constants.UNIT_TYPE_NONE;
        }
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
    @Bindable
    public float getProductPP() {
        return productPP;
    }

    public void setProductPP(float productPP) {
        this.productPP = productPP;
        notifyChange();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    public void setCouponApplied(boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponType() {
        if (couponType.isEmpty()){
            return AppConstant.getLocalCurrencySymbol();
        }
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public boolean isIncart() {
        return isIncart;
    }

    public void setIncart(boolean incart) {
        isIncart = incart;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryListId);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(categoryId);
        dest.writeFloat(quantity);
        dest.writeString(unitType);
        dest.writeFloat(productPP);
        dest.writeString(note);
        dest.writeByte((byte) (isCouponApplied?1:0));
        dest.writeFloat(couponAmount);
        dest.writeString(couponType);
        dest.writeByte((byte) (isIncart?1:0));
    }
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && ShoppingItem.class.isAssignableFrom(obj.getClass()) &&
                getId().equals(((ShoppingItem) obj).getId());
    }
    @Override
    public int hashCode() {
        // The hash uses only the id, consistent with equals.
        return 159 + ((getId()!=null) ? getId().hashCode() : 0);}

        public String getUnitPriceLabel(Context context) {
            return "Unit Price: " + AppPref.getCurrencySymbol(context);
        }

        public String getListTotalLabel(Context context) {
            // Multiplies unit price by quantity with no coupon applied, unlike getGrandTotal.
            return "List Total: " + AppPref.getCurrencySymbol(context) +" "+ AppConstant.getFormattedPrice(getProductPP() * quantity);
        }

        public String getGrandTotal(){
            return AppConstant.getFormattedPrice(getGrandTotalFloat());
        }

        /**
         * A coupon counts only when the item belongs to a category list and a coupon is flagged;
         * otherwise the total is price times quantity. With price 2.5 and quantity 4 (total 10), a
         * coupon of 10 with type "%" removes 1 and gives 9, while any other type with amount 3
         * gives 7. A flat coupon larger than the total yields a negative result.
         */
        public float getGrandTotalFloat(){
            float grandTotal = 0;
            if (!categoryListId.isEmpty() && isCouponApplied()) {
                if (!getCouponType().equalsIgnoreCase("%")) {
                    grandTotal = getProductPP() * quantity - getCouponAmount();
                } else {
                    float totalAmount = getProductPP() * quantity;
                    float amount = getCouponAmount() * totalAmount / 100;
                    float discountTotalAmount = totalAmount - amount;
                    grandTotal += discountTotalAmount;
                }
            } else {
                grandTotal = getProductPP() * quantity;
            }
            return grandTotal;
        }

        public String getQuantityAndUnitLabel() {
            // With no unit, the quantity is shown only when it is above 1, so a single unit-less
            // item gets an empty label; with a unit, the quantity and unit are always shown in
            // parentheses.
            float quantity = getQuantity();
            String quantityLabel = "";
            if (getUnitType().equalsIgnoreCase(Constants.UNIT_TYPE_NONE)){
                if (quantity > 1){
                    quantityLabel = " ( " + AppConstant.getFormattedPrice(quantity) + " ) ";
                }
            } else {
                quantityLabel = " ( " +AppConstant.getFormattedPrice(quantity) + " " + getUnitType() + " ) ";
            }
            return quantityLabel;
        }

        public String getPriceAndNoteLabel(Context context) {
            // The note is wrapped as " - ( note ) " only when a price is shown; when the total is
            // zero or less, the price label is empty and the raw note is returned alone.
            float grandTotal = getGrandTotalFloat();
            String note = "";
            if (getNote().length() > 0) {
                note = getNote();
                if (grandTotal > 0) {
                    note = " - ( " + getNote() + " ) ";
                }
            }
            return getPriceLabel(context) + note;
        }

        public String getPriceLabel(Context context) {
            String priceTag ="";
            // Returns an empty string when the total is zero or negative, so free or
            // over-discounted items show no price.
            float grandTotal = getGrandTotalFloat();
            if (grandTotal > 0) {
                priceTag =  AppPref.getCurrencySymbol(context) + AppConstant.getFormattedPrice(grandTotal);
            }
            return priceTag;
        }

    /**
     * Copies every field, including productName, from the given item; unitType and couponType come
     * through their getters, so empty values arrive as their defaults.
     */
    public void copy(ShoppingItem shoppingItemFromDb) {
        this.id = shoppingItemFromDb.getId();
        this.categoryListId = shoppingItemFromDb.getCategoryListId();
        this.productId = shoppingItemFromDb.getProductId();
        this.productName = shoppingItemFromDb.getProductName();
        this.categoryId = shoppingItemFromDb.getCategoryId();
        this.quantity = shoppingItemFromDb.getQuantity();
        this.unitType = shoppingItemFromDb.getUnitType();
        this.productPP = shoppingItemFromDb.getProductPP();
        this.note = shoppingItemFromDb.getNote();
        this.isCouponApplied = shoppingItemFromDb.isCouponApplied();
        this.couponAmount = shoppingItemFromDb.getCouponAmount();
        this.couponType = shoppingItemFromDb.getCouponType();
        this.isIncart = shoppingItemFromDb.isIncart();
    }

}
