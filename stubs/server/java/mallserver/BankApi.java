// Stand-in for the mall's server (test code, not part of the app): binding a bank card to a
// verified account, and withdrawing balance to a bound card. The bank transfer itself belongs to
// a payout provider that the stand-in does not have: a withdrawal is recorded and never paid out.
package mallserver;

final class BankApi {
    private BankApi() {
    }

    static void register(MallServer.Routes r, State s) {
        r.user("bank/bind_card", q -> {
            State.User u = q.user;
            if (u.is_auth != 1) return J.fail("绑卡前请先进行实名认证");
            String no = q.str("card_no", "").replace(" ", "");
            if (!no.matches("\\d{16,19}")) return J.fail("请输入正确的银行卡号");
            State.Bank bank = State.find(s.db.banks, b -> no.startsWith(b.bin));
            if (bank == null) return J.fail("暂不支持该银行的银行卡");
            for (State.User x : s.db.users) {
                if (State.find(x.bank_cards, c -> no.equals(c.card_no)) != null) return J.fail("该银行卡已被绑定");
            }
            State.BankCard c = new State.BankCard();
            c.id = s.newId();
            c.bank_name = bank.name;
            c.card_no = no;
            c.card_type = bank.card_type;
            c.logo = bank.logo;
            u.bank_cards.add(c);
            return J.ok("绑定成功", J.obj("id", c.id));
        });
        // money, the key verifyPayPassword handed out, and the card (card_id; the first card without it).
        r.user("pay/hf_withdraw", q -> {
            State.User u = q.user;
            Integer owner = s.payKeys.remove(q.str("key", ""));
            if (owner == null || owner != u.id) return J.fail("请先验证支付密码");
            int cardId = q.num("card_id", 0);
            State.BankCard card = cardId > 0 ? State.find(u.bank_cards, c -> c.id == cardId)
                    : u.bank_cards.isEmpty() ? null : u.bank_cards.get(0);
            if (card == null) return J.fail("请先绑定银行卡");
            double amount = State.round(q.dbl("money", 0));
            if (amount <= 0) return J.fail("请输入提现金额");
            if (amount > u.money) return J.fail("提现金额不能超过可提现余额");
            s.book(u, "money", -amount, "余额提现", 0);
            return J.ok("申请提现成功", J.obj("money", J.money(amount), "balance", J.money(u.money)));
        });
    }
}
