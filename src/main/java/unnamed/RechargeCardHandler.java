/*
 * Matches the recharge-card pay channel and fills the view parameters from its JSON config. The
 * bank id and a non-empty amount list are required. The card-number and password length limits are
 * optional but must parse when present. Every failed check logs a warning and returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ConfigParser;
import com.baidu.bdgame.sdk.obf.JsonUtil;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.ParseResult;
import com.baidu.bdgame.sdk.obf.RechargeCardParams;
import com.baidu.bdgame.sdk.obf.ViewParams;

import java.util.List;

import org.json.JSONObject;

public class RechargeCardHandler extends PayChannelParser {

	@Override
	boolean matchChannel(Context context, String channel, JSONObject info,
			ViewParams params) {
		// Any other channel name returns false at once, with no logging.
		if(!"RechargeCard".equals(channel)){
			return false ;
		}
		

		RechargeCardParams cardParams = new RechargeCardParams() ;
		String bankId = JsonUtil.getString(info, "BankID") ;
		if(TextUtils.isEmpty(bankId)){
			Logger.w(RechargeCardHandler.class.getSimpleName(), "BankID absent:" + info.toString()) ;
			return false;
		}
		
		cardParams.setBankId(bankId);

		String amountList = JsonUtil.getString(info, "AmountList") ;
		// Trimming first means a value made only of spaces counts as absent, the same as a missing
		// key.
		if(amountList!=null){
			amountList = amountList.trim() ;
		}
		if(TextUtils.isEmpty(amountList)){
			Logger.w(RechargeCardHandler.class.getSimpleName(), "AmountList absent:" + info.toString()) ;
			return false ;
		}
		
		ParseResult<List<Long>> parseResult = ConfigParser.parseAmounts(amountList) ;
		// An empty parsed list fails like a parse error, so at least one amount exists before the
		// last one is read below.
		if(parseResult.success == Boolean.FALSE || parseResult.value.size() <= 0){
			Logger.w(RechargeCardHandler.class.getSimpleName(), "AmountList format error:" + amountList) ;
			return false ;
		}
		
		cardParams.setAmounts(parseResult.value);
		
		// 设置默认的充值面额
		params.setAmount(parseResult.value.get(parseResult.value.size() - 1));
		
		
		String cardNoLengthLimit = JsonUtil.getString(info, "CardNoLengthLimit") ;
		if(cardNoLengthLimit!=null){
			cardNoLengthLimit = cardNoLengthLimit.trim() ;
		}
		
		// 可以为空
		if(!TextUtils.isEmpty(cardNoLengthLimit)){
			
			ParseResult<List<Integer>> noLengthResult = ConfigParser.parseLengthLimits(cardNoLengthLimit) ;
			if(noLengthResult.success == Boolean.FALSE || noLengthResult.value.size() <= 0){
				Logger.w(RechargeCardHandler.class.getSimpleName(), "CardNoLengthLimit format error:" + cardNoLengthLimit) ;
				return false ;
			}
			
			cardParams.setCardNoLengthLimits(noLengthResult.value);
		}
		
		
		// 可以为空
		String cardPswLengthLimit = JsonUtil.getString(info, "CardPswLengthLimit") ;
		if(cardPswLengthLimit!=null){
			cardPswLengthLimit = cardPswLengthLimit.trim() ;
		}
		if(!TextUtils.isEmpty(cardPswLengthLimit)){
			ParseResult<List<Integer>> pswLimitResult = ConfigParser.parseLengthLimits(cardPswLengthLimit) ;
			if(pswLimitResult.success == Boolean.FALSE || pswLimitResult.value.size() <= 0){
				Logger.w(RechargeCardHandler.class.getSimpleName(), "CardPswLengthLimit format error:" + cardPswLengthLimit) ;
				return false ;
			}
			
			cardParams.setCardPswLengthLimits(pswLimitResult.value);
		}
		
		
		// Reached only when every check passed, so a rejected config adds no card params or pay
		// type.
		params.setCardParams(cardParams);
		params.setPayType("RechargeCardPay");

		return true;
	}
	
	

}
