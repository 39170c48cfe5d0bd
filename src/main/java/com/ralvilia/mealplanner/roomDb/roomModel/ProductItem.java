/*
 * Represents one catalogue product in three ways: as a Room row, as a data-binding model and as a
 * Parcelable passed between screens. Layouts read its getters, including the price as text and a
 * label that ends with the currency symbol from AppPref. equals and hashCode look only at the id,
 * so a parcelled copy and the stored row are treated as the same product.
 */
package com.ralvilia.mealplanner.roomDb.roomModel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ralvilia.mealplanner.utillity.AppPref;

/**
 * Room entity for one product of the catalogue, keyed by the column productItemId. It is data-bound
 * and passed between screens as a Parcelable.
 */
@Entity(tableName = "productItem")
public class ProductItem extends BaseObservable implements Parcelable {
    /**
     * The column is named productItemId, not id, so queries against productItem must use that
     * name. The empty default also means that any two products built from a name alone have equal
     * ids and so compare equal.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "productItemId")
    String id = "";
    String categoryId = "";
    String productName = "";
    /**
     * A product whose price is never set keeps 0.0.
     */
    float productPrice;

    public ProductItem() {
    }

    /**
     * An unsaved product holding only a name, e.g. the text typed in a search.
     */
    @Ignore
    public ProductItem(String productName) {
        // The id and the category stay as empty strings until they are set.
        this.productName = productName;
    }

    @Ignore
    public ProductItem(@NonNull String id, String categoryId, String productName) {
        this.id = id;
        this.categoryId = categoryId;
        this.productName = productName;
    }

    /**
     * The flag is not stored.
     */
    @Ignore
    public ProductItem(@NonNull String id, String categoryId, String productName, float productPrice, boolean isSelected) {
        this.id = id;
        this.categoryId = categoryId;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    /**
     * Reads in the order writeToParcel writes: id, category, name, price.
     */
    @Ignore
    protected ProductItem(Parcel in) {
        id = in.readString();
        categoryId = in.readString();
        productName = in.readString();
        productPrice = in.readFloat();
    }
    @Ignore
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Float.toString formatting applies here: 2.5f gives "2.5" and 3f gives "3.0".
     */
    public String getProductPriceString() {
        return String.valueOf(productPrice);
    }

    /**
     * The fixed English prefix is joined with whatever symbol AppPref gives for this context; for
     * example, the symbol "$" gives "Unit Price: $".
     */
    public String getUnitPriceLabel(Context context) {
        return "Unit Price: " + AppPref.getCurrencySymbol(context);
    }

    /**
     * Equality uses id only, so a copy read back from an Intent finds its row in a list.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null && ProductItem.class.isAssignableFrom(obj.getClass()) &&
                getId().equals(((ProductItem) obj).getId());
    }
    @Override
    public int hashCode() {
        // The hash is derived from the id only, matching equals: two products with the same id
        // always give the same hash, whatever their names or prices.
        return 159 + ((getId()!=null) ? getId().hashCode() : 0);}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field: id, category, name, price.
        dest.writeString(id);
        dest.writeString(categoryId);
        dest.writeString(productName);
        dest.writeFloat(productPrice);
    }
}
