/*
 * Checks how MathUtil.keepMost2Decimal formats amounts and what ApplyDialog's price field accepts,
 * with the dialog built from one parsed fans level.
 */
package me.jessyan.armscomponent.commonres;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.ApplyDialog;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/** The amount rules the apply and recharge prices rest on. */
@RunWith(RobolectricTestRunner.class)
public class PriceRulesTest {

    @Test
    public void amountsShowAtMostTwoDecimals() {
        // 88.555 rounds up to 88.56, 100.00 drops its zeros to 100, and text that is not a number
        // gives 0, as null does.
        assertEquals("88.56", MathUtil.keepMost2Decimal("88.555"));
        assertEquals("100", MathUtil.keepMost2Decimal("100.00"));
        assertEquals("0", MathUtil.keepMost2Decimal("abc"));
        assertEquals("0", MathUtil.keepMost2Decimal(null));
    }

    @Test
    public void priceFieldTakesSevenDigitsAndTwoDecimals() {
        // A bare activity, only to host the dialog.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog is given one level, parsed here from JSON.
        List<GeekApplyFansLevelEntity> levels = new Gson().fromJson(
                "[{\"title\":\"1万粉\",\"taskType\":3,\"showAmount\":\"10-20\"}]",
                new TypeToken<List<GeekApplyFansLevelEntity>>() {
                }.getType());
        EditText price = new ApplyDialog(activity, levels).findViewById(R.id.et_price);
        // Seven integer digits fit; the eighth is refused, leaving 1234567.
        price.append("1234567");
        price.append("8");
        assertEquals("1234567", price.getText().toString());
        price.setText("");
        // A leading dot becomes 0. in the field.
        price.append(".");
        assertEquals("0.", price.getText().toString());
        // After 0. the keys 2, 5, 5 leave 0.25: the third decimal is refused.
        for (String key : new String[]{"2", "5", "5"}) {
            price.append(key);
        }
        assertEquals("0.25", price.getText().toString());
        // A non-digit key is refused too.
        price.append("x");
        assertEquals("0.25", price.getText().toString());
    }
}
