/*
 * Three lookup tables convert an AppRatingLaunchUseCase.Reasons value into the case number a
 * particular switch expects. Each is indexed by the Reasons ordinal and sized to cover all Reasons
 * constants. They are filled once in the static initializer when the class loads, and unassigned
 * slots hold 0.
 */
package com.zalvara.android.ui.app_rating.v2;

import com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase;

// Ordinal lookup tables for switches over AppRatingLaunchUseCase.Reasons.
public final class AppRatingReasonsSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons = new int[AppRatingLaunchUseCase.Reasons.values().length];
    public static final int[] $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$$;

    static {
        // First table: None 1, Accept 2, Connect 3, AcceptReceived 4.
        AppRatingLaunchUseCase.Reasons reasons = AppRatingLaunchUseCase.Reasons.None;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons[reasons.ordinal()] = 1;
        AppRatingLaunchUseCase.Reasons reasons1 = AppRatingLaunchUseCase.Reasons.Accept;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons[reasons1.ordinal()] = 2;
        AppRatingLaunchUseCase.Reasons reasons2 = AppRatingLaunchUseCase.Reasons.Connect;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons[reasons2.ordinal()] = 3;
        AppRatingLaunchUseCase.Reasons reasons3 = AppRatingLaunchUseCase.Reasons.AcceptReceived;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons[reasons3.ordinal()] = 4;
        // The second table swaps the last two (AcceptReceived 3, Connect 4); for example, Connect
        // reads 3 in the first table but 4 here.
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$ = new int[AppRatingLaunchUseCase.Reasons.values().length];
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$[reasons.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$[reasons1.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$[reasons3.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$[reasons2.ordinal()] = 4;
        // The third table sets only AcceptReceived to 1, so None, Accept and Connect all read 0
        // and match no numbered case in a switch that uses it.
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$$ = new int[AppRatingLaunchUseCase.Reasons.values().length];
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingLaunchUseCase$Reasons$$[reasons3.ordinal()] = 1;
    }
}
